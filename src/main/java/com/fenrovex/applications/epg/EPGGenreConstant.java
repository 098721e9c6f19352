/*
 * Holds a fixed table of genre names paired with numeric code strings and looks up either side by
 * a linear scan. getGenreCode maps a name to its code, and convertGenreToString maps a code back
 * to a name. Both return an empty string when no row matches.
 */
package com.fenrovex.applications.epg;

public class EPGGenreConstant 
{
	
	
	 /**
	  * Each code belongs to one name, so a reverse lookup gives back the name the code came from.
	  */
	 public static final String[][] genreCode = {
		  						{"EDUCATION","32"},
		  						{"ENTERTAINMENT","33"},
		  						{"MOVIE","34"},
		  						{"NEWS","35"},
		  						{"RELIGIOUS","36"},
		  						{"SPORTS","37"},
		  						{"OTHER","38"},
		  						{"ACTION","39"},
		  						{"ADVERTISEMENT","40"},
		  						{"ANIMATED","41"},
		  						{"AUTOMOBILE","43"},
		  						{"BASEBALL","45"},
		  						{"BASKETBALL","46"},
		  						{"BULLETIN","47"},
		  						{"BUSINESS","48"},
		  						{"CLASSICAL","49"},
		  						{"COLLEGE","50"},
		  						{"COMEDY","52"},
		  						{"COMMENTARY","53"},
		  						{"CRIME","57"},
		  						{"DANCE","58"},
		  						{"DOCUMENTARY","59"},
		  						{"DRAMA","60"},
		  						{"EROTICA","62"},
		  						{"FANTACY","64"},
		  						{"FICTION","67"},
		  						{"FOOD","68"},
		  						{"FOOTBALL","69"},
		  						{"HOCKEY","80"},
		  						{"HORROR","82"},
		  						{"INTERVIEW","86"},
		  						{"MUSIC","96"},
		  						{"MYSTERY","97"},
		  						{"SCIENCE","113"},
		  						{"CARTOON","135"},
		  						{"CHILDREN","136"},
		  						{"COURT","141"},
		  						{"FAMILY","143"},
		  						{"JAZZ","150"},
		  						{"NEWS-INTERNATIONAL","154"},
		  						{"NEWS-LOCAL","155"},
		  						{"NEWS-NATIONAL","156"},
		  						{"NEWS-REGIONAL","157"},
		  						{"ROCK & ROLL","163"},
		  						{"POP","162"},
		  						{"SOCCER","169"},
  								};
	 
	 /**
	  * Matching is exact and case-sensitive, so "Movie" finds nothing while "MOVIE" returns "34".
	  * A null name matches no row and yields the empty string.
	  */
	 static String getGenreCode(String strName) {
	 for(int i =0;i<genreCode.length;i++)
	 {	
		 if(genreCode[i][0].equals(strName))
		return genreCode[i][1];
	 }
	 return "";	
	 }
	 
	 /**
	  * Whole strings are compared, so "034" does not match "34"; the first matching row wins.
	  */
	 static String convertGenreToString(String genrecode) {
		 for(int i =0;i<genreCode.length;i++)
		 {	
			 if(genreCode[i][1].equals(genrecode))
			return genreCode[i][0];
		 }
		return "";	
	}
	
}
