package com.brasano.prnondemand.models.local_model;

/**
 * Section title row in the profile lists; view type 100 selects the header holder.
 */
public class Header implements BaseModel {
    private String header;

    public Header(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int getViewType() {
        return 100;
    }
}
