/* Stand-in for OCAP org.ocap.media.MediaPresentationEvaluationTrigger (host API): why access to the
 * presented media is evaluated again. */
package org.ocap.media;

public class MediaPresentationEvaluationTrigger {
    public static final MediaPresentationEvaluationTrigger USER_RATING_CHANGED =
        new MediaPresentationEvaluationTrigger("USER_RATING_CHANGED");
    public static final MediaPresentationEvaluationTrigger USER_PASSWORD_VALIDATED =
        new MediaPresentationEvaluationTrigger("USER_PASSWORD_VALIDATED");

    private final String name;

    protected MediaPresentationEvaluationTrigger(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
