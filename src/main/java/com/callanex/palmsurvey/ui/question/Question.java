/*
 * Holds one survey question: its title, answer, optional option list and id. It also holds a set
 * of independent boolean flags that choose which input widgets the question shows. It has getters
 * and setters over these fields and no behaviour of its own.
 */
package com.callanex.palmsurvey.ui.question;

import android.content.Context;
import android.view.View;

/**
 *  {@link com.callanex.palmsurvey.ui.activity.PersionWenQuanActivity} 中的问题以及其需要实现的效果
 *
 */
public class Question {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //自定义问题视图
    private View questionView;
    private String questionTitle;//问题标题
    private String questionAnswer;//问题答案
    //是否显示列表,默认fasle,true表示显示一级列表
    private boolean showList = false;
    //是否显示多级列表,默认为false
    private boolean showMultiList = false;
    //是否显示地址列表
    private boolean showAddressList = false;
    //是否显示图片网格
    private boolean showGrid = false;
    //是否显示输入框
    private boolean showInput = false;
    //是否显示照片
    private boolean showPicture = false;
    //是否显示时间选择器
    private boolean showTime = false;
    //是否跳转到其他问题
    private boolean isJump = false;
    //问题回答列表,如果不满足上述条件,则不需要传递
    private String[] optionArray = null;

    /**
     * Only the title and context are set here. The id stays 0, the answer and options stay null,
     * and every flag stays false until its setter runs.
     */
    public Question(String questionTitle, Context context) {
        this.questionTitle = questionTitle;
        this.context = context;
    }

    public boolean isShowAddressList() {
        return showAddressList;
    }

    public void setShowAddressList(boolean showAddressList) {
        this.showAddressList = showAddressList;
    }

    public boolean isShowMultiList() {
        return showMultiList;
    }

    public void setShowMultiList(boolean showMultiList) {
        this.showMultiList = showMultiList;
    }

    /**
     * Each flag is a separate boolean, and nothing here keeps them exclusive, so several may be
     * true at once and callers decide how they combine.
     */
    public boolean isJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isShowPicture() {
        return showPicture;
    }

    public void setShowPicture(boolean showPicture) {
        this.showPicture = showPicture;
    }

    public boolean isShowInput() {
        return showInput;
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    public String[] getOptionArray() {
        return optionArray;
    }

    /**
     * The array reference is stored as given, so later changes to the caller's array show through
     * getOptionArray.
     */
    public void setOptionArray(String[] optionArray) {
        this.optionArray = optionArray;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    /**
     * Kept as passed in, so a Question holds its Context for as long as the Question itself is
     * reachable.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public View getQuestionView(){
        return questionView;
    }
}
