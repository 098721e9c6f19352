/* Stand-in for OCAP org.ocap.media.MediaAccessConditionControl (host API): asks the player to
 * evaluate again whether the presented media may be shown. */
package org.ocap.media;

import javax.media.Control;

public interface MediaAccessConditionControl extends Control {
    void conditionHasChanged(MediaPresentationEvaluationTrigger trigger);
}
