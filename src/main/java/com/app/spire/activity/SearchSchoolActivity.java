/*
 * Screen for picking a school by live search. The search field in the toolbar menu sends each
 * non-empty query text to CollegeSearchPresenter and empties the list at once. Results come back
 * in getCollegeSearch and fill the adapter, or put a message in the error view when there are
 * none. Tapping a row ends the screen with RESULT_OK and the school's name and id as extras.
 */
package com.app.spire.activity;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.adapter.CollegeSearchAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.CollegeSearchResult;
import com.app.spire.presenter.CollegeSearchPresenter;
import com.app.spire.presenter.PresenterImpl.CollegeSearchPresenterImpl;
import com.app.spire.view.CollegeSearchView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SearchSchoolActivity extends BaseActivity implements CollegeSearchView{
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.listView)
    ListView listView;
    /**
     * Set in onCreateOptionsMenu, so null until the menu has been created.
     */
    private MenuItem search;
    private SearchView searchview;

    CollegeSearchPresenter collegeSearchPresenter;
    CollegeSearchAdapter collegeSearchAdapter;
    /**
     * Backing list handed to the adapter in initAdapter.
     */
    ArrayList<CollegeSearchResult> collegeSearchResults;

    @Override
    public int getLayoutId() { return R.layout.activity_search_school; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        collegeSearchPresenter = new CollegeSearchPresenterImpl(this);
        // initAdapter runs in onCreate, so collegeSearchAdapter exists before onCreateOptionsMenu
        // installs the query listener that clears it.
        initAdapter();
    }

    private void initTitle() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        search = menu.findItem(R.id.ab_search);
        // Collapsing and then calling onActionViewExpanded opens the search field as soon as the
        // menu appears, without the user tapping the search item.
        search.collapseActionView();
        searchview = (SearchView) search.getActionView();
        searchview.onActionViewExpanded();
        SearchManager mSearchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // getSearchableInfo is looked up for this activity's component name, so the searchable
        // configuration declared for this activity is applied to the field.
        SearchableInfo info = mSearchManager.getSearchableInfo(getComponentName());
        searchview.setSearchableInfo(info);

        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                // Every change, including clearing the text, empties the list, but only non-empty
                // text hides the error and starts a search. For example, typing one letter and
                // deleting it leaves an empty list with no new request for the empty text.
                if(!newText.equals("")) {
                    error.setVisibility(View.GONE);
                    collegeSearchPresenter.getCollegeSearch(newText);

                }
                collegeSearchAdapter.clear();
                collegeSearchAdapter.notifyDataSetChanged();

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {

                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        collegeSearchPresenter.onDestroy();
        super.onDestroy();
    }

    private void initAdapter() {
        collegeSearchResults = new ArrayList<>();
        // convert fills one row: the school name goes into the text, and a click listener captures
        // that row's result.
        collegeSearchAdapter = new CollegeSearchAdapter(this, collegeSearchResults, R.layout.item_selecttext) {
            @Override
            public void convert(final ViewHolder holder, final CollegeSearchResult collegeSearchResult, int position) {

                final TextView select_text_content = holder.getView(R.id.select_text_content);

                select_text_content.setText(collegeSearchResult.getName());
                AutoUtils.autoSize(holder.getConvertView());

                select_text_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is caught on the text view, not on the list item, so listView
                        // needs no item click listener.
                        backWithSelectSchool(collegeSearchResult.getName(),collegeSearchResult.getId());
                    }
                });
            }

        };
        listView.setAdapter(collegeSearchAdapter);
    }

    @Override
    public void getCollegeSearch(CollegeSearchResult[] collegeSearchResult) {
        // null and a zero-length array are both treated as no data; the list is left untouched and
        // only the message is shown.
        if(collegeSearchResult == null || collegeSearchResult.length == 0) {
            error.setText("暂无数据");
            error.setVisibility(View.VISIBLE);
        } else {
            // The error view is not hidden here; that happens on the next non-empty query text.
            collegeSearchAdapter.load(collegeSearchResult);
            collegeSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoSearchResult() {
        error.setText("对不起，没有搜索到您要的内容");
        error.setVisibility(View.VISIBLE);
    }

    private void backWithSelectSchool(String schoolname, String schoolid) {
        // The intent only carries the extras back to the caller through setResult; it is not
        // started.
        Intent intent = new Intent(SearchSchoolActivity.this, EditDataActivity.class);
        intent.putExtra("select_schoolname", schoolname);
        intent.putExtra("select_schoolid",schoolid);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);

    }

    @Override
    public void showError() {
        error.setVisibility(View.VISIBLE);
    }
}
