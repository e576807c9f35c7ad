/*
 * Reads and writes four settings in a private SharedPreferences file named by the caller: an ad id
 * string, a type flag, a version number and a show-ad flag. Each setter writes through one shared
 * Editor and commits at once. Each getter returns a fixed default when its key is absent.
 */
package com.belnolor.mazhutkingdom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper for the ad id, version and display settings.
 */
public class SharePreferenceUtil {
	
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
		
	public SharePreferenceUtil(Context context,String path) {
		
		sp= context.getSharedPreferences(path,Context.MODE_PRIVATE);
		// A single editor serves all setters; each commit blocks until written, and its success
		// result is dropped.
		editor=sp.edit();
		
	}
	
	
	public String getAdId()
	{
		// ZFQAppActivityBlast splits this value at its first '&' to build a banner, so a stored id
		// without '&' yields no banner.
		return sp.getString("googleid", "ca-app-pub-YOUR_PUBLISHER_ID_00000000&YOUR_AD_PLACE_ID");
	}
	public void setAdId(String newdId)
	{
		editor.putString("googleid", newdId);
		editor.commit();
	}
	public boolean getType()
	{
		return sp.getBoolean("type", false);
	}
	public void setType(boolean type)
	{
		editor.putBoolean("type",type);
		editor.commit();
	}
	public int getVer()
	{
		// Gives -1 while no version has been saved.
		return sp.getInt("ver", -1);
	}
	public void setVer(int ver)
	{
		editor.putInt("ver",ver);
		editor.commit();
	}
	public void setShowAd(boolean show)
	{
		editor.putBoolean("showad", show);
		editor.commit();
	}
	public boolean getShowAd()
	{
		return sp.getBoolean("showad", false);
	}
}
