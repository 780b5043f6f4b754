/*
 * Holds one item's display values as a mutable bean: an id, a path, a title, a price kept as a
 * String, a content text, a number, an int isPraise, a gico string and a checked flag, all set at
 * once by the constructor. Content, isPraise and gico have no setters, so they keep their
 * constructor values for the object's lifetime.
 */
package com.alvirio.winegps.merchant.store.bean;

public class AllGreensData {
    private String id;
    private String path;
    private String title;
    private String price;
    private String content;
    private int number;
    private int isPraise;
    private String gico;

    /**
     * The only boolean state: setChecked and isChecked let a list toggle an item's selection in
     * place without building a new object.
     */
    private boolean isChecked;

    public AllGreensData(String id, String path, String title, String price,String content,int number,int isPraise,String gico,boolean isChecked) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.price = price;
        this.content = content;
        this.number = number;
        this.isPraise = isPraise;
        this.gico = gico;
        this.isChecked = isChecked;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public String getPrice() {
        return price;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGico() {
        return gico;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
