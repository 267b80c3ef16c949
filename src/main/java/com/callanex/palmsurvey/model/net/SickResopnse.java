package com.callanex.palmsurvey.model.net;

/**
 * Disease list (getdiseaselist): the same ID and Name rows as the job title list.
 */
public class SickResopnse extends ZhiChengResopnse {
}
