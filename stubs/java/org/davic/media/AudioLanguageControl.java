/* Stand-in for DAVIC org.davic.media.AudioLanguageControl (host API): the audio languages. */
package org.davic.media;

public interface AudioLanguageControl extends LanguageControl {
}
