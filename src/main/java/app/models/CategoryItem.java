/*
 * Holds one category's id, title and image as Gson fills them from the JSON fields of the same
 * names; there are no setters.
 */
package app.models;

/** One quote category from the quotes API, read by Gson. */
public class CategoryItem {

    private Integer id;
    private String title;
    private String image;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
