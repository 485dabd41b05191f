/*
 * An ad entry whose link is the URI that AdClickHandler opens.
 */
package com.ralrenia.cache.bean;

import java.io.Serializable;

public class AdDataItem implements Serializable {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
