/* Stand-in for DAVIC org.davic.media.LanguageControl (host API): the languages a stream offers. */
package org.davic.media;

import javax.media.Control;

public interface LanguageControl extends Control {
    String[] listAvailableLanguages();

    String getCurrentLanguage();

    String selectDefaultLanguage() throws NotAuthorizedException;

    void selectLanguage(String language) throws LanguageNotAvailableException, NotAuthorizedException;
}
