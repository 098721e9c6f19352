package com.fenrovex.applications.AdStickerAdt;

/**
 * The server's answer to an ADT report. The report is sent for the server's statistics only; the
 * box keeps nothing from the answer, so it carries no data.
 */
public class AdStickerAdtResponse {
}
