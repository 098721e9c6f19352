package com.fenrovex.applications.channelinfo;

/**
 * Receives refreshed signal strength and bit error rate values
 *
 */
public interface RefreshService 
{   
    /**Sets the signal strength and the Bit error rate
     * @param sigStrength  - Signal strength
     * @param ber          - Bit error rate
     * 
     */
    public void setSignalStrengthAndBER(int sigStrength, long ber);
}
