/*
 * Lets an object expose its VideoController through a single getter.
 */
package ads.mediation;

import video.VideoController;

public interface VideoControllerProvider
{
    VideoController getVideoController();
}
