package com.fenrovex.applications.util;

import javax.tv.service.SIRetrievable;

/**
 * Interface RequestClient.
 *  
 */
public interface RequestClient {
    /**
     * @param retrievable SIRetrievable.
     * @return void.
     *  */
    public void setResult(SIRetrievable retrievable);
} // End of the Interface RequestClient
