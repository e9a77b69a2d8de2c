/*
 * Holds a quote's text as Gson reads it, plus the row type that QuoteAdapter switches on.
 */
package app.models;

/**
 * One row of the quotes list, read from the quotes API by Gson. getType() picks the row in
 * QuoteAdapter: 1 category strip, 2 quote card (what the server's quotes are), 3 ad slot.
 */
public class Quote {

    private String text;
    private int type = 2;

    /**
     * Gson uses this no-argument constructor, so the initializer type = 2 runs for every parsed
     * quote; the server never has to send a type.
     */
    public Quote() {
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public Quote setViewType(int type) {
        this.type = type;
        return this;
    }
}
