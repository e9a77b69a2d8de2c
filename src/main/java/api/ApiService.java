/*
 * Declares the quotes API's GET calls for Retrofit: one returns the category list, and two return
 * one page of quotes for a language, with or without a category filter.
 */
package api;

import java.util.List;

import app.models.CategoryItem;
import app.models.Quote;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The quotes API (stubs/quotes-server stands in for it). */
public interface ApiService {

    @GET("categories")
    Call<List<CategoryItem>> getCategories();

    @GET("quotes")
    Call<List<Quote>> getQuotes(@Query("lang") String lang, @Query("api_key") String apiKey,
                                @Query("page") int page);

    /**
     * Same path as the call above; with page 2 and category 5, Retrofit appends page=2 and then
     * category=5 after lang and api_key.
     */
    @GET("quotes")
    Call<List<Quote>> getQuotes(@Query("lang") String lang, @Query("api_key") String apiKey,
                                @Query("page") int page, @Query("category") int category);
}
