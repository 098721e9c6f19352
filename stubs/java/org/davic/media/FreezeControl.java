/* Stand-in for DAVIC org.davic.media.FreezeControl (host API): freezes and resumes the video. */
package org.davic.media;

import javax.media.Control;

public interface FreezeControl extends Control {
    void freeze() throws MediaFreezeException;

    void resume() throws MediaFreezeException;
}
