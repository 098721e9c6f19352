/*
 * Carries an id and an Asset array; the constructor and setter store the caller's array reference,
 * and the no-argument constructor leaves it null and the id 0.
 */
package com.fenrovex.applications.Rendering;

public class OpportunityResponse {
	
	private Asset[] assetArry ; 
	private int id ;
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public OpportunityResponse(Asset[] assetArry) {
		this.assetArry = assetArry;
	}

	public OpportunityResponse(){
		
	}

	public Asset[] getAssetArry() {
		return assetArry;
	}

	public void setAssetArry(Asset[] assetArry) {
		this.assetArry = assetArry;
	}


}
