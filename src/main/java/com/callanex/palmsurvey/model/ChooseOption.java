package com.callanex.palmsurvey.model;

/**
 * One answer option of a question page. The name has the form text_id; check tells whether the
 * option is selected.
 */
public class ChooseOption {

    private String optionName;
    private boolean check;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
