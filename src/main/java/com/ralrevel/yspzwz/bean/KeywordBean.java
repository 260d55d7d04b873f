package com.ralrevel.yspzwz.bean;

/**
 * The word a transcript is searched for.
 */
public class KeywordBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stored as given; null and empty are not rejected here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
