package com.callanex.palmsurvey.model.net;

/**
 * One entry of an options picker (province, city, or a fixed choice such as sex). The picker shows
 * getPickerViewText(). The last two constructor arguments (description, others) are not kept.
 */
public class ProvinceBean {

    private int id;
    private String name;

    public ProvinceBean(int id, String name, String description, String others) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
