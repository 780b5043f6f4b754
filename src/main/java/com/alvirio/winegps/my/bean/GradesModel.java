/*
 * A bean of a string id and a grade label, both null until set; the grade is held as text, not as
 * a number.
 */
package com.alvirio.winegps.my.bean;

/**
 * A grade of a college.
 */
public class GradesModel {

    private String id;
    private String grade;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
