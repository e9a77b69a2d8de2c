/*
 * Mutable holder for a native ad's assets (text fields, images, icon, rating, views, AdChoices
 * info), plus flags saying whether click handling and impression recording are taken over. Values
 * are stored and returned by plain setters and getters, and no setter checks its argument. The
 * hooks handleClick, trackViews, untrackView and destroy do nothing here, and both video getters
 * return 0, so a subclass overrides them to supply behavior.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import ads.AdChoicesInfo;
import nativead.Image;

public abstract class NativeAdMapper
{
    private View adView;
    private String advertiser;
    private String body;
    private String callToAction;
    private String headline;
    private String price;
    private String store;
    /**
     * The constructor sets this to an empty Bundle, but setExtras also accepts null, after which
     * getExtras returns null.
     */
    private Bundle extras;
    /**
     * Raw List, though getImages and setImages use List<Image>; if never set it stays null rather
     * than empty.
     */
    private List images;
    private Image icon;
    /**
     * Boxed, so an unset rating reads as null, distinct from a rating of 0.0.
     */
    private Double starRating;
    private View mediaView;
    private boolean overrideClickHandling;
    /**
     * No setter in this class writes it, so getMediaContentAspectRatio returns 0.0f unless a
     * subclass overrides that getter.
     */
    private float mediaContentAspectRatio;
    private boolean videoContent;
    private boolean overrideImpressionRecording;
    private AdChoicesInfo adChoicesInfo;
    /**
     * Untyped reference, stored and handed back exactly as given by setMediatedAd and
     * getMediatedAd.
     */
    private Object mediatedAd;
    
    public NativeAdMapper() {
        this.extras = new Bundle();
    }
    
    /**
     * Not final, unlike most setters here, so a subclass may override it;
     * isOverrideImpressionRecording reads the same field.
     */
    public void setOverrideImpressionRecording(final boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }
    
    public final void setExtras(final Bundle extras) {
        this.extras = extras;
    }
    
    public final Bundle getExtras() {
        return this.extras;
    }
    
    public final String getHeadline() {
        return this.headline;
    }
    
    public final void setHeadline(final String headline) {
        this.headline = headline;
    }
    
    public final List<Image> getImages() {
        return this.images;
    }
    
    public final void setImages(final List<Image> images) {
        this.images = images;
    }
    
    public final String getBody() {
        return this.body;
    }
    
    public final void setBody(final String body) {
        this.body = body;
    }
    
    public final Image getIcon() {
        return this.icon;
    }
    
    public final void setIcon(final Image icon) {
        this.icon = icon;
    }
    
    public final String getCallToAction() {
        return this.callToAction;
    }
    
    public final void setCallToAction(final String callToAction) {
        this.callToAction = callToAction;
    }
    
    public final String getAdvertiser() {
        return this.advertiser;
    }
    
    public final void setAdvertiser(final String advertiser) {
        this.advertiser = advertiser;
    }
    
    public final Double getStarRating() {
        return this.starRating;
    }
    
    public final void setStarRating(final Double starRating) {
        this.starRating = starRating;
    }
    
    public final String getStore() {
        return this.store;
    }
    
    public final void setStore(final String store) {
        this.store = store;
    }
    
    public final String getPrice() {
        return this.price;
    }
    
    public final void setPrice(final String price) {
        this.price = price;
    }
    
    public final void setMediatedAd(final Object mediatedAd) {
        this.mediatedAd = mediatedAd;
    }
    
    public final Object getMediatedAd() {
        return this.mediatedAd;
    }
    
    public boolean isOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }
    
    /**
     * Empty default; a subclass overrides it to react to a click on the given view.
     */
    public void handleClick(final View view) {
    }
    
    /**
     * Empty default taking a view and two maps from String keys to views; nothing is registered
     * unless a subclass overrides it.
     */
    public void trackViews(final View view, final Map<String, View> map, final Map<String, View> map2) {
    }
    
    /**
     * Empty default counterpart of trackViews.
     */
    public void untrackView(final View view) {
    }
    
    public final void setOverrideClickHandling(final boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }
    
    public final boolean isOverrideClickHandling() {
        return this.overrideClickHandling;
    }
    
    public View getMediaView() {
        return this.mediaView;
    }
    
    public void setMediaView(final View mediaView) {
        this.mediaView = mediaView;
    }
    
    /**
     * Reports only the flag set by setVideoContent; it does not inspect mediaView.
     */
    public final boolean hasVideoContent() {
        return this.videoContent;
    }
    
    public final void setVideoContent(final boolean videoContent) {
        this.videoContent = videoContent;
    }
    
    public float getMediaContentAspectRatio() {
        return this.mediaContentAspectRatio;
    }
    
    public final AdChoicesInfo getAdChoicesInfo() {
        return this.adChoicesInfo;
    }
    
    public final void setAdChoicesInfo(final AdChoicesInfo adChoicesInfo) {
        this.adChoicesInfo = adChoicesInfo;
    }
    
    public final View getAdView() {
        return this.adView;
    }
    
    public void setAdView(final View adView) {
        this.adView = adView;
    }
    
    /**
     * Empty default; no field is cleared by this call.
     */
    public void destroy() {
    }
    
    /**
     * Both video getters return 0.0f here whatever videoContent says; a subclass overrides them to
     * report real values.
     */
    public float getVideoCurrentTime() {
        return 0.0f;
    }
    
    public float getVideoDuration() {
        return 0.0f;
    }
}
