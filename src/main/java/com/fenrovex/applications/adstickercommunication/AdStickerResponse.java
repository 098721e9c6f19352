/*
 * Holds one parsed ad sticker reply: an identifier and the per-context results that
 * AdStickerCommunicationManager reads at fixed indexes. The setter stores the given array
 * reference.
 */
package com.fenrovex.applications.adstickercommunication;

import org.safehaus.uuid.UUID;

public class AdStickerResponse
{
	private UUID uid;

	private ResponseContextData[] adStickerContextRequestArray;

	public ResponseContextData[] getAdStickerContextRequestArray()
	{
		return adStickerContextRequestArray;
	}

	public void setAdStickerContextRequestArray(ResponseContextData[] adStickerContextRequestArray)
	{
		this.adStickerContextRequestArray = adStickerContextRequestArray;
	}

	public UUID getUid()
	{
		return uid;
	}

	public void setUid(UUID uid)
	{
		this.uid = uid;
	}
}
