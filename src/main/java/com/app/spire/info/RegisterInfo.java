/*
 * Holds a registration form's data in one mutable bean that Android can pass between components as
 * a Parcelable. Each setter stores its value with no check, so any String may be null and the two
 * ints are 0 until set. writeToParcel and the Parcel constructor are a pair: they write and read
 * the same twenty-one values in the same order. CREATOR is how the platform reaches that
 * constructor when it rebuilds the object from a parcel.
 */
package com.app.spire.info;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfo implements Parcelable {
    private String relaName;
    private String nick;
    /**
     * Kept as an int rather than a String, so it travels through writeInt and readInt and is 0
     * when never set.
     */
    private int gender;
    private String avatar;

    /**
     * Year and month of birth are separate Strings, and this class checks neither their format nor
     * their range.
     */
    private String birthYear;
    private String birthMonth;
    private String psw;
    private String email;
    private String phone;
    private String validateCode;
    private String phoneId;

    /**
     * Each Id and its matching Other value are stored on their own, and nothing here requires that
     * either one be set.
     */
    private String schoolId;
    private String schoolOther;
    private String majorId;
    private String majorOther;
    /**
     * Like gender, an int that is written with writeInt and is 0 until setDegree is called.
     */
    private int degree;
    private String attendYear;
    private String graduateYear;
    private String grade;
    private String profile;
    private String skills;


    public String getRelaName() {
        return relaName;
    }

    public void setRelaName(String relaName) {
        this.relaName = relaName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolOther() {
        return schoolOther;
    }

    public void setSchoolOther(String schoolOther) {
        this.schoolOther = schoolOther;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorOther() {
        return majorOther;
    }

    public void setMajorOther(String majorOther) {
        this.majorOther = majorOther;
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public String getAttendYear() {
        return attendYear;
    }

    public void setAttendYear(String attendYear) {
        this.attendYear = attendYear;
    }

    public String getGraduateYear() {
        return graduateYear;
    }

    public void setGraduateYear(String graduateYear) {
        this.graduateYear = graduateYear;
    }

    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGrade() {return grade;}

    public void  setGrade(String grade) { this.grade = grade;}

    public String getProfile() {
        return profile;
    }

    public void  setProfile(String profile) {
        this.profile = profile;
    }

    public String getSkills() {
        return skills;
    }

    public void  setSkills(String skills) {
        this.skills = skills;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relaName);
        dest.writeString(this.nick);
        dest.writeInt(this.gender);
        dest.writeString(this.avatar);

        dest.writeString(this.birthYear);
        dest.writeString(this.birthMonth);
        dest.writeString(this.psw);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.validateCode);
        dest.writeString(this.phoneId);

        dest.writeString(this.schoolId);
        dest.writeString(this.schoolOther);
        dest.writeString(this.majorId);
        dest.writeString(this.majorOther);
        dest.writeInt(this.degree);
        dest.writeString(this.attendYear);
        dest.writeString(this.graduateYear);
        dest.writeString(this.grade);
        dest.writeString(this.profile);
        dest.writeString(this.skills);
    }

    /**
     * No-arg constructor, for building the object one field at a time through the setters.
     */
    public RegisterInfo() {
    }

    /**
     * Reads values back in the same order writeToParcel wrote them. The two readInt calls sit at
     * positions 3 and 16, matching gender and degree.
     */
    protected RegisterInfo(Parcel in) {
        this.relaName = in.readString();
        this.nick = in.readString();
        this.gender = in.readInt();
        this.avatar = in.readString();

        this.birthYear = in.readString();
        this.birthMonth = in.readString();
        this.psw = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.validateCode = in.readString();
        this.phoneId = in.readString();

        this.schoolId = in.readString();
        this.schoolOther = in.readString();
        this.majorId = in.readString();
        this.majorOther = in.readString();
        this.degree = in.readInt();
        this.attendYear = in.readString();
        this.graduateYear = in.readString();
        this.grade = in.readString();
        this.profile = in.readString();
        this.skills = in.readString();
    }

    /**
     * createFromParcel passes the parcel to the protected constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<RegisterInfo> CREATOR = new Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel source) {
            return new RegisterInfo(source);
        }

        @Override
        public RegisterInfo[] newArray(int size) {
            return new RegisterInfo[size];
        }
    };
}
