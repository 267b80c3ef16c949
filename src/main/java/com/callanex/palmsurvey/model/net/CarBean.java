package com.callanex.palmsurvey.model.net;

/**
 * One entry of the brand/model picker. A brand entry has type_id -1; a model entry carries its
 * brand's id and its own model id in type_id. The last two constructor arguments are not kept.
 */
public class CarBean {

    private int brand_id;
    private int type_id;
    private String name;

    public CarBean(int brand_id, int type_id, String name, String description, String others) {
        this.brand_id = brand_id;
        this.type_id = type_id;
        this.name = name;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public int getType_id() {
        return type_id;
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
