/*
 * Drives presenters against the test server and checks what reaches their views. The first test
 * gives six presenters each a small view built on Base, fires their requests and waits until every
 * view's result is set. It then checks both the parsed answers and the server's store. The second
 * test stops the server, builds every presenter class found in the source folder by reflection
 * with a do-nothing view, and calls onDestroy right after firing its requests. It then drains the
 * HTTP dispatcher and the main looper so the late failures are delivered to closed screens, and it
 * passes if nothing throws.
 */
package com.app.spire;

import com.app.spire.network.frame.AppClient;
import com.app.spire.network.result.CityResult;
import com.app.spire.network.result.CollegeResult;
import com.app.spire.network.result.PMListsResult;
import com.app.spire.network.result.ProvinceResult;
import com.app.spire.presenter.PresenterImpl.CityPresenterImpl;
import com.app.spire.presenter.PresenterImpl.CollegePresenterImpl;
import com.app.spire.presenter.PresenterImpl.PMListsPresenterImpl;
import com.app.spire.presenter.PresenterImpl.ProvincePresenterImpl;
import com.app.spire.presenter.PresenterImpl.ReportPresenterImpl;
import com.app.spire.presenter.PresenterImpl.SendPmPresenterImpl;
import com.app.spire.view.ActivityView;
import com.app.spire.view.CityView;
import com.app.spire.view.CollegeView;
import com.app.spire.view.PMListsView;
import com.app.spire.view.ProvinceView;
import com.app.spire.view.ReportView;
import com.app.spire.view.SendPmView;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The presenters no screen uses yet, each called with a view of its own; and every presenter when
 * its request fails after its screen has closed.
 */
public class PresentersTest extends AppTestBase {

    /**
     * View half shared by the test views: result stays null until a callback arrives. A failed
     * request sets it to the string "error", which also ends the waits below, but the later casts
     * and assertions then fail.
     */
    abstract static class Base implements ActivityView {
        Object result;

        public void showError() {
            result = "error";
        }

        public void showLoading() {
        }

        public void hideLoading() {
        }
    }

    @Test
    public void eachPresenterHandsItsViewTheServersAnswer() throws Exception {
        // The access token is needed by the message list, send and report requests below.
        String token = login().getAccessToken();
        class Province extends Base implements ProvinceView {
            public void getProvince(ProvinceResult r) { result = r; }
        }
        class City extends Base implements CityView {
            public void getCity(CityResult r) { result = r; }
        }
        class College extends Base implements CollegeView {
            public void getCollege(CollegeResult r) { result = r; }
        }
        class PMLists extends Base implements PMListsView {
            public void getPMLists(PMListsResult r) { result = r; }
        }
        class SendPm extends Base implements SendPmView {
            public void getSendPm() { result = "sent"; }
        }
        class Report extends Base implements ReportView {
            public void getReport() { result = "reported"; }
        }
        final Province province = new Province();
        final City city = new City();
        final College college = new College();
        final PMLists pmLists = new PMLists();
        final SendPm sendPm = new SendPm();
        final Report report = new Report();
        new ProvincePresenterImpl(province).getProvince();
        new CityPresenterImpl(city).getCity("3");
        new CollegePresenterImpl(college).getCollege("2");
        new PMListsPresenterImpl(pmLists).getPMLists(token, "1", "10");
        // the list is read before a new message can stand first in it
        waitFor(() -> pmLists.result != null);
        new SendPmPresenterImpl(sendPm).getSendPm(token, "2", "你好");
        new ReportPresenterImpl(report).getReport(token, "1", "5");
        // The six requests run at the same time, so the test waits for all of them before
        // asserting anything.
        waitFor(() -> province.result != null && city.result != null && college.result != null
                && pmLists.result != null && sendPm.result != null && report.result != null);

        assertEquals("广东", ((ProvinceResult) province.result).getLists()[2].getName());
        assertEquals("深圳", ((CityResult) city.result).getLists()[1].getName());
        assertEquals("复旦大学", ((CollegeResult) college.result).getLists()[0].getName());
        assertEquals("谢谢，一起加油", ((PMListsResult) pmLists.result).getLists()[0].getMessage());
        assertEquals("sent", sendPm.result);
        // The sent message is read as the last entry of the store's pms list.
        assertEquals("你好", server.store().pms.get(server.store().pms.size() - 1).message);
        assertEquals("reported", report.result);
        // "5" is the third argument passed to getReport above, found as rid in the first stored
        // report.
        assertEquals("5", server.store().reports.get(0).get("rid"));
    }

    @Test
    public void aFailureAfterTheScreenClosedIsDropped() throws Exception {
        // With the server down, every request below ends in failure rather than an answer.
        server.stop();
        // The path is relative, so the test must run from the module directory; each .java file
        // name maps to a class of the same name in the presenter package.
        for (String file : new File("src/main/java/com/app/spire/presenter/PresenterImpl").list()) {
            Class<?> type = Class.forName("com.app.spire.presenter.PresenterImpl." + file.replace(".java", ""));
            // Every presenter is expected to have a one-argument public constructor that takes its
            // view, whose type is read from that parameter.
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?> viewType = constructor.getParameterTypes()[0];
            // The proxy returns null for every view call, which is enough because the view
            // callbacks return nothing.
            Object view = Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType}, (p, m, a) -> null);
            Object presenter = constructor.newInstance(view);
            // Only methods named get... on the presenter's first interface count as requests. Each
            // String parameter gets "1" and any other parameter a boxed 1; for example, (String,
            // String) gets ("1", "1").
            for (Method request : type.getInterfaces()[0].getMethods()) {
                if (request.getName().startsWith("get")) {
                    Object[] args = new Object[request.getParameterCount()];
                    for (int i = 0; i < args.length; i++) {
                        args[i] = request.getParameterTypes()[i] == String.class ? "1" : (Object) 1;
                    }
                    request.invoke(presenter, args);
                }
            }
            // the screen closes while its request is on the way
            type.getMethod("onDestroy").invoke(presenter);
        }
        // Once the shared client's dispatcher has nothing running or queued, every failed call has
        // finished.
        final OkHttpClient client = (OkHttpClient) AppClient.retrofit().callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        // Running the main looper delivers any callbacks posted there, after onDestroy has already
        // run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
