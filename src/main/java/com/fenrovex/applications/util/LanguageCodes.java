package com.fenrovex.applications.util;

/**
 * Maps three-letter language codes to display names. The ENGLISH, FRENCH and SPANISH constants do
 * not match the table's row order.
 */
public class LanguageCodes {
  public static final int ENGLISH =0;
  public static final int FRENCH =1;
  public static final int SPANISH =2;

  private static String[][] table = {
    {"fre","French"},
    {"eng","English"},
    {"spa","Spanish"},
    {"jpn","Japanese"},
    {"kor","Korean"}
   };


  /**
   * Case-insensitive match on the code; an unknown code gives "Default", and a null code throws
   * NullPointerException.
   */
  public String getLanguageName(String languageCode){

      //Check the entire table
      for(int i=0; i < table.length ;i++){
         //if the language code matches any of the codes in the table
         if( languageCode.equalsIgnoreCase( table[i][0] ) ){
            return table[i][1];
         }
      }
      return "Default";
  }

  /**
   * Case-sensitive match on the name; an unknown name comes back wrapped in '!', e.g. "German"
   * gives "!German!".
   */
  public String getLanguageCode(String languageName){
      //Check the entire table
      for(int i=0; i < table.length ;i++){
         //if the language name matches any of the names in the table
         if( languageName.equals( table[i][1] ) ){
            return table[i][0];
         }
      }
      return "!"+languageName+"!";
  }

}
