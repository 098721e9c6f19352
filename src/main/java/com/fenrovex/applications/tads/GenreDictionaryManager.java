/*
 * Maps free text such as event names, synopses and channel names to genre keys of
 * SynopsisGenreDictionary. It splits the text into words, matches each word against the
 * dictionary's keys and synonym arrays, and ranks genres by how many matches each got.
 * getGenreFromText drives one pass: it resets the shared match fields, builds an empty word list
 * per genre, runs the key search and then the synonym search, and turns the collected genres into
 * a count-sorted array with the matched words appended to each entry. The instance fields carry
 * results between these steps, and genreMap keeps the counts of the last ranking so getPseudoGenre
 * can test for a tie at the top. A separate exact lookup in EventNameDictionary maps a whole event
 * name to one genre.
 */
package com.fenrovex.applications.tads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class GenreDictionaryManager {  

    private boolean restrictKeywordsToBeReturned  = false; // limits the number of genres returned by convertListToArray
    private  int numberOfKeywordsToBeReturned = 1; // indicates number of words to be returned
    
    private ArrayList matchedGenreList = null; //list of matched genres
    private String [] completelyMatchedSynonymGenreArray = null; // list of completely matched words
    private ArrayList completelyMatchedSynonymGenreList = null; // list of completely matched words
   
    private  boolean usePartialMatch = false;// searches for partial match also
    private String [] partiallyMatchedSynonymGenreArray  =  null; // list of partially matched words
    private ArrayList partiallyMatchedSynonymGenreList = null; // list of matched words    
    
    private  HashMap matchedWordList = null; // main genre and the words matched for it
    /**
     * Genre to match count from the latest convertListToArray call, later replaced by a
     * LinkedHashMap sorted by count; checkGenreMapForConflict reads it right after a ranking, so
     * the ranking must come first.
     */
    HashMap genreMap = new HashMap();

    // for main genre // input a keyword
    private String searchKeywordInSynopsisMainGenre(String keyword){
	if(Debug.enableDebug){
	    Debug.print("searchKeywordInDictionary(String keyword)");
	}
	// Walks the dictionary keys in the map's iteration order and returns the first hit in its
	// original case. Keys are lowercased before comparing, so the keyword must already be
	// lowercase. In partial mode a keyword that merely starts with the key matches, e.g. a key
	// "Action" would match "actions".
	Iterator dictionaryKeysetIterator = SynopsisGenreDictionary.synopsisDictionary.entrySet().iterator(); // get Iterator
	Map.Entry dictionaryPair = null;
	String key = null;
 	String internalKeyword = null;
 
	while(dictionaryKeysetIterator.hasNext()){
	    dictionaryPair = (Map.Entry)dictionaryKeysetIterator.next();
	    key = (String)dictionaryPair.getKey();
	    internalKeyword = key.toLowerCase();	  
	    if(usePartialMatch){
		if(0 == keyword.indexOf(internalKeyword)){ // gives partial match
		    ArrayList synonymListOfMainKeyword = new ArrayList();
		    synonymListOfMainKeyword.add(key);
		    // put replaces whatever list this genre had, including the empty one from
		    // makeDummyMatchedWordList.
		    matchedWordList.put(key, synonymListOfMainKeyword);
		    return key;
		}
	    }else{
		if(internalKeyword.equals(keyword)){
		    return key;
		}
	    }

	}
	return null;

    }

    /**
     * Returns the key of the first EventNameDictionary entry holding a word equal, after
     * lowercasing, to the whole event name. The prefix test plus equal length amounts to equality,
     * so "news" matches a word "News" but "news hour" does not. The name must already be trimmed
     * and lowercased, as getGenreFromEventName does; null comes back when nothing matches.
     */
    private String searchEventNameInEventNameDictionary(String eventName){
	Map.Entry dictionaryPair = null;
	String key = null;
 	String internalKeyword = null;
	String [] wordArray = null;

	Iterator dictionaryKeyset = EventNameDictionary.eventNameDictionary.entrySet().iterator();
	while(dictionaryKeyset.hasNext()){

	    dictionaryPair = (Map.Entry)dictionaryKeyset.next();
	    wordArray = (String [])dictionaryPair.getValue();
	    for(int i =0;i<wordArray.length;i++){
		internalKeyword = wordArray[i].toLowerCase();	
		if(0 == eventName.indexOf(internalKeyword)){
		    if(eventName.length() == wordArray[i].length()){
			return  (String)dictionaryPair.getKey();
		    }
		}
	    }
	}
	return null;
    }

    // for genre synonyms, input a keyword
    
    private void searchKeywordInSynopsisGenreSynonyms(String keyword){
	if(Debug.enableDebug){
	    Debug.print("searchKeywordInDictionary(String keyword)");
	}
	
	// Synonyms are compared as stored, not lowercased. A synonym equal to the keyword is a
	// complete match; in partial mode a synonym that is a prefix of the keyword, or that starts
	// with the keyword, is a partial match. Each match adds the genre key to a local list and
	// appends the synonym to that genre's entry in matchedWordList, so one genre can appear
	// several times if several of its synonyms match.
	Iterator dictionaryKeysetIterator  = SynopsisGenreDictionary.synopsisDictionary.entrySet().iterator(); // get Iterator	
	Map.Entry dictionaryPair = null;
	String [] wordArray = null;
	ArrayList matchedList  = new ArrayList(); 
	ArrayList partiallyMatchedList  = new ArrayList(); 
	while(dictionaryKeysetIterator.hasNext()){		
	    dictionaryPair = (Map.Entry)dictionaryKeysetIterator.next();
	    wordArray = (String [])dictionaryPair.getValue();

	    for(int i =0;i<wordArray.length;i++){
		// Example: keyword "thriller" against synonym "thrill" passes this prefix test, but the
		// lengths 8 and 6 differ, so it only counts in partial mode.
		if(0 == keyword.indexOf(wordArray[i])) // gives complete match as also partial match
		    {   if(keyword.length() == wordArray[i].length() )
			{ if(Debug.enableMatchLog){
			    Debug.print("Completely Matched keyword : " + keyword +"  and synonym  " + wordArray[i] + " in " + dictionaryPair.getKey());
			}
			  matchedList.add(dictionaryPair.getKey());
			  // get relies on makeDummyMatchedWordList having made a list for every key; without
			  // it the result is null and add throws.
			  ArrayList synonymListOfMainKeyword = (ArrayList)matchedWordList.get(dictionaryPair.getKey());
			  //	add in matchedWordList
			  synonymListOfMainKeyword.add(wordArray[i]);
			  matchedWordList.put(dictionaryPair.getKey(),synonymListOfMainKeyword);			     
			}
			else
			    if(usePartialMatch){
				if(Debug.enableMatchLog){
				    Debug.print("Partially Matched keyword : " + keyword +"  and synonym  " + wordArray[i] + " in " + dictionaryPair.getKey());
				}
				partiallyMatchedList.add(dictionaryPair.getKey());
				ArrayList synonymListOfMainKeyword =  (ArrayList)matchedWordList.get(dictionaryPair.getKey());
				synonymListOfMainKeyword.add(wordArray[i]);
				matchedWordList.put(dictionaryPair.getKey(),synonymListOfMainKeyword);
			    }
		    }	    else
			if(usePartialMatch){
			    // The reverse case: keyword "thrill" against synonym "thriller".
			    if(0 == wordArray[i].indexOf(keyword)){ //gives partial match
				if(Debug.enableMatchLog){
				    Debug.print("Matched keyword : " + keyword +"  and synonym  " + wordArray[i] + " in " + dictionaryPair.getKey());
				}
				partiallyMatchedList.add(dictionaryPair.getKey());
				ArrayList synonymListOfMainKeyword = (ArrayList) matchedWordList.get(dictionaryPair.getKey());
				synonymListOfMainKeyword.add(wordArray[i]);
				matchedWordList.put(dictionaryPair.getKey(),synonymListOfMainKeyword);
			    }	    
			}
	    } // eo for	   

  	} // eo while

	// The arrays are set only when a list is non-empty. The caller must null them after use, or a
	// keyword with no matches would report the previous keyword's genres again.
	if(!partiallyMatchedList.isEmpty()){
	    partiallyMatchedSynonymGenreArray = new String[partiallyMatchedList.size()];
	    Iterator itr1 = partiallyMatchedList.iterator();
	    int index = 0;
	    while(itr1.hasNext()){
		partiallyMatchedSynonymGenreArray[index++] = (String) itr1.next();		
	    }
	}
	if(!matchedList.isEmpty()){
	    completelyMatchedSynonymGenreArray = new String[matchedList.size()];
	    Iterator itr = matchedList.iterator();
	    int index = 0;
	    while(itr.hasNext()){
		completelyMatchedSynonymGenreArray[index++] = (String)itr.next();
	    }
	}
	return;

    }
    
    /**
     * Runs the key search over every keyword, recording each hit in matchedGenreList and as a word
     * of its own genre. It then runs the synonym search keyword by keyword and moves each result
     * array into the complete or partial list. getGenreFromText must have created those lists and
     * matchedWordList first.
     */
    private void searchKeywordsInSynopsisGenreDictionary(String [] keywordsToSearch){
	if(Debug.enableDebug){
	    Debug.print("searchKeywordsInDictionary(String[] keyWords)");
	}
	int keywordsFoundInDictionary = 0;
	String mainGenre = null;
	for(int k=0;k<keywordsToSearch.length;k++){
	    mainGenre = searchKeywordInSynopsisMainGenre(keywordsToSearch[k]);
	    if(null != mainGenre){
		if(Debug.enableMatchLog){
		    Debug.print("Matched main genre of "+mainGenre);
		}
		ArrayList synonymListOfMainKeyword = (ArrayList)matchedWordList.get(mainGenre);
		synonymListOfMainKeyword.add(mainGenre);
		matchedWordList.put(mainGenre,synonymListOfMainKeyword);
		matchedGenreList.add(mainGenre);
	    }
	}
	
	// The counter stays at zero, so this branch runs on every call and synonym hits are added on
	// top of any key hits.
	if(0 == keywordsFoundInDictionary){ // search synonyms
	    for(int k = 0;k < keywordsToSearch.length;k++){
		searchKeywordInSynopsisGenreSynonyms(keywordsToSearch[k]);
		if(null  != completelyMatchedSynonymGenreArray){
		    int index = 1;
		    for(int j = 0;j < completelyMatchedSynonymGenreArray.length; j++){
			completelyMatchedSynonymGenreList.add(completelyMatchedSynonymGenreArray[j]); 
		    }
		    // Cleared so the next keyword starts from null.
		    completelyMatchedSynonymGenreArray = null;
		}
		if(null  != partiallyMatchedSynonymGenreArray){
		    int index = 1;
		    for(int j = 0;j < partiallyMatchedSynonymGenreArray.length; j++){
			partiallyMatchedSynonymGenreList.add(partiallyMatchedSynonymGenreArray[j]);
		    }
		    partiallyMatchedSynonymGenreArray = null;
		}
		
	    }// eo for
	}
	return;
    }





  /**
   * Returns a new map ordered by value, highest first, with ties going to the key that sorts
   * first; passedMap is emptied along the way. Each value is paired with the first remaining key,
   * in sorted key order, whose value has the same text. Example: {drama=2, action=2, comedy=1}
   * gives values [2, 2, 1] and keys [action, comedy, drama]. The first 2 takes action, the second
   * takes drama because action is gone, and 1 takes comedy. Keys must be Strings and values
   * Integers for the casts below.
   */
  private LinkedHashMap sortHashMapByValues(HashMap passedMap) {
	if(Debug.enableDebug){
	    Debug.print("sortHashMapByValues(HashMap passedMap)");
	}
        List mapKeys = new ArrayList(passedMap.keySet());
        List mapValues = new ArrayList(passedMap.values());
        Collections.sort(mapValues);
        Collections.sort(mapKeys);
	
        Collections.reverse(mapValues);

        LinkedHashMap sortedMap = new LinkedHashMap();
	
        Iterator valueIt = mapValues.iterator();
        while (valueIt.hasNext()) {
            Object val = valueIt.next();
            Iterator keyIt = mapKeys.iterator();
	    
            while (keyIt.hasNext()) {
                Object key = keyIt.next();
                String comp1 = passedMap.get(key).toString();
                String comp2 = val.toString();
		
                if (comp1.equals(comp2)){
                    // Removing the key keeps a later equal value from pairing with it again. The
                    // break is needed because mapKeys changes while keyIt walks it, and a further
                    // next() would throw ConcurrentModificationException.
                    passedMap.remove(key);
                    mapKeys.remove(key);
                    sortedMap.put((String)key, (Integer)val);
                    break;
                }

            }

        }
        return sortedMap;
    }

    // converts and sorts ArrayList  to Array
    // counts each keyword in a hashmap first and sorts by those counts
  
    private String []  convertListToArray(ArrayList keywordMatchList){
	// The sorted counts are left in the genreMap field for checkGenreMapForConflict. Example:
	// [action, drama, action] gives action=2, drama=1 and returns [action, drama]; with
	// restrictKeywordsToBeReturned on and a limit of 1 it returns [action]. An empty list returns
	// an empty array.
	Iterator keywordMatchListIterator =  keywordMatchList.iterator();
	String [] keywordArray  = new String[keywordMatchList.size()];
	int index = 0;
	int count = 0;
	String initialKey = null;
	genreMap = new HashMap();
	while(keywordMatchListIterator.hasNext()){
	    keywordArray[index++] = (String)keywordMatchListIterator.next();
	}

	for(int i =0;i < keywordArray.length; i++){ //each keyword
	    if(genreMap.containsKey(keywordArray[i])){
		Integer value = (Integer)genreMap.get(keywordArray[i]); //count
		genreMap.put(keywordArray[i],new Integer(value.intValue()+1));
	    }else{
		genreMap.put(keywordArray[i], new Integer(1));
	    }
	}// eo for
	int numberToReturn  = 0;
	
	// With the restriction on, the size is the smaller of the distinct-genre count and the limit.
	// A negative limit is never below the size, so it reaches the check below and yields null.
	if(restrictKeywordsToBeReturned){
	    if(genreMap.size() < numberOfKeywordsToBeReturned){
		   numberToReturn = genreMap.size();
	    }else{
		numberToReturn = numberOfKeywordsToBeReturned;
		if(numberToReturn < 0){
		    return null;
		}
	    }
	}else{
	    numberToReturn = genreMap.size();
	}
	
	String [] finalKeywordArray =  new String[numberToReturn];
	genreMap  = sortHashMapByValues(genreMap); // for sorted list

	Iterator  keySetIterator = genreMap.keySet().iterator();

	for(int loop = 0; loop < numberToReturn; loop++){

	    finalKeywordArray[loop] = (String)keySetIterator.next();
	}
	return finalKeywordArray;
	
	
    } // eo func
  

    
    // input  string  to tokenise into words 
    
    private String [] splitTextIntoWords(String stringToTokenise){
	
	// StringTokenizer treats each character of this string as a separate delimiter, so brackets,
	// '+', spaces and quotes all split words, while characters not listed, such as '-' or '&',
	// stay inside a word.
	StringTokenizer stringTokeniser = new StringTokenizer(stringToTokenise,"[) [],{}<>~!@?_#$%^*=+|/.;:'\"\\ (']+",false);
	ArrayList wordsInText = new ArrayList();	
	String tokenisedWord = null;
	String wordRead = null;
	while(stringTokeniser.hasMoreElements()){
	    wordRead  = ((String)stringTokeniser.nextElement()).toLowerCase();
	    // Words are lowercased before the stop-word test.
	    if(!StopWords.isStopWord(wordRead)){
		if(wordRead.equals(" ")){
		    continue;
		}
		wordsInText.add(wordRead);
	    }
	} // eo while
	String[] wordsToCompare = new String[wordsInText.size()];
	
	int index = 0;
	for(Iterator itr = wordsInText.iterator();itr.hasNext();){
	    tokenisedWord = (String)itr.next();
	    // One-letter tokens such as "x" are dropped. The kept words are then copied into an
	    // exactly sized array so no null slots reach the search.
	    if(tokenisedWord.length() > 1){
		wordsToCompare[index++] = tokenisedWord;
	    }
	}
	String[] actualWordsToCompare = new String [index];
	for(int i = 0;i < index;i++){
	    actualWordsToCompare[i] = wordsToCompare[i];
	}
	return actualWordsToCompare;
    }  
 

   

   // creates an empty word list for every genre in the dictionary, once per text
    private void makeDummyMatchedWordList(){
	// Built only when matchedWordList is null; getGenreFromText nulls it first, so each text
	// starts with fresh empty lists. The search methods call get(key).add without a null check and
	// rely on every dictionary key having a list here.
	if(null == matchedWordList){
	    Iterator dictionaryKeysetIterator  = SynopsisGenreDictionary.synopsisDictionary.entrySet().iterator(); // get Iterator
	    Map.Entry dictionaryPair = null;
	    matchedWordList  = new HashMap();
 	    while(dictionaryKeysetIterator.hasNext()){	
		dictionaryPair = (Map.Entry)dictionaryKeysetIterator.next();
		String key = (String )dictionaryPair.getKey();
		ArrayList arrayList = new ArrayList();
		matchedWordList.put(key, arrayList);
	     }
	}
    }

     // true if more than one genre shares the highest count
    private boolean checkGenreMapForConflict(HashMap genreMap1){
	// Keeps the genres holding the largest count seen so far: a larger count clears the map and
	// starts it again, and an equal count joins it. Example: {action=2, drama=2, comedy=1} leaves
	// action and drama, so the result is true. An empty map gives false.
	HashMap conflictMap = new HashMap();
	int val = 0;
	for(Iterator iterator = genreMap1.entrySet().iterator();iterator.hasNext();){
	    Map.Entry pair = (Map.Entry)iterator.next();
	    if(Integer.valueOf(pair.getValue().toString()) > val){
		val =  Integer.valueOf(pair.getValue().toString());
		conflictMap.clear();
		conflictMap.put(pair.getKey(), pair.getValue());
		
	    }
	    if(Integer.valueOf(pair.getValue().toString()) == val){
		conflictMap.put(pair.getKey(), pair.getValue());         
	    }
	}
	if(conflictMap.size() > 1 ){
	    if(Debug.enableConflictLog){
		System.out.println("CONFLICT OF GENRE IN : ");
		for(Iterator iterator = genreMap1.entrySet().iterator();iterator.hasNext();){
		    Map.Entry pair = (Map.Entry)iterator.next();
		    System.out.println(pair.getKey() +" = " +pair.getValue());
		}	
	    }
	}
	if(conflictMap.size() > 1 ){
	    return true;
	}else{
	    return false;
	}
	
	
    }
    
    /**
     * Ranks the event-name and synopsis genres together by count and returns the top one, with
     * ties going to the key that sorts first. Example: event [action, drama] and synopsis [drama,
     * comedy] give drama=2, so drama wins. It overwrites genreMap and reads element 0, so the
     * combined list must not be empty.
     */
    private String resolveConflict(ArrayList eventNameGenreList,ArrayList synopsisGenreList){
	System.out.println("Inside resolveconflict");
	ArrayList eventNameSynopsisCombinedList = new ArrayList();
	if(null != eventNameGenreList){
	    eventNameSynopsisCombinedList.addAll(eventNameGenreList);
	}
	eventNameSynopsisCombinedList.addAll(synopsisGenreList);
	return (convertListToArray(eventNameSynopsisCombinedList)[0]);
    }
    
    /**
     * Trims and lowercases the name, then looks for a whole-name match in EventNameDictionary,
     * returning the genre key or null; eventName must not be null.
     */
    public String getGenreFromEventName(String eventName){
	if(Debug.enableDebug){
	    Debug.print("getGenreFromEventName(String eventName)");
	}
	String cleanedEventName = eventName.trim().toLowerCase();
	String genre = searchEventNameInEventNameDictionary(cleanedEventName);
	return genre;
    }


    /**
     * Tries the event name first and returns its ranked genres when the top count is not tied, or
     * when it is tied and no synopsis is given. On a tie with a synopsis it saves the event-name
     * genres and ranks the synopsis. An untied synopsis result is returned as it is, while a tie
     * is settled by resolveConflict over both lists and returned as one genre. Entries carry their
     * matched words, e.g. "action:chase".
     */
    public String [] getPseudoGenre(String eventName, String synopsis){
	if(Debug.enableDebug){
	    Debug.print("getPseudoGenre(String " + eventName + ",String " + synopsis + ")");

	}
	String eventNameGenre = null;
	String synopsisGenre = null;
	ArrayList eventNameGenreList = null;
	String [] synopsisGenreArray =  null;
	String [] eventNameGenreArray = null;
	if(null != eventName){
	    
	  
	    if(null != getGenreFromText(eventName)){
		if(null != matchedGenreList){
		    // Ranked again from matchedGenreList so genreMap holds this text's counts for the
		    // conflict test.
		    eventNameGenreArray = convertListToArray(matchedGenreList);
		
		    appendMatchedSynonymsToGenre(eventNameGenreArray);
		    if(false == checkGenreMapForConflict(genreMap)){ //if no conflicts 
			return eventNameGenreArray;
		    }else{
			if(null != synopsis){
			    eventNameGenreList = new ArrayList(); 
			    // Copied because getGenreFromText on the synopsis replaces matchedGenreList.
			    eventNameGenreList.addAll(matchedGenreList);
			    if(Debug.enableDebug){
				System.out.println("getPseudoGenre Matched genre :");
				for(int i = 0;i < eventNameGenreArray.length;i++){
				    System.out.println(eventNameGenreArray[i]);
				}
			    }
			}else{ // if synopsis is given as null and it results in a conflict at this point itself
			    return eventNameGenreArray;
			}
		    }
		}
	    }else{
		if(Debug.enableDebug){
		    System.out.println("PseudoGenre from event name returned null.");
		}
	    }
	}
	if(null != synopsis){
	    if(Debug.enableDebug){
		System.out.println("Testing Synopsis");
	    }
	    synopsisGenreArray = getGenreFromText(synopsis);
	    if(null != synopsisGenreArray){
		if(null != matchedGenreList){
		    // Called for its effect on genreMap; the array returned to the caller is the one from
		    // getGenreFromText.
		    appendMatchedSynonymsToGenre(convertListToArray(matchedGenreList));
		    if(false == checkGenreMapForConflict(genreMap)){
			if(Debug.enableDebug){
			    System.out.println("No conflict in synopsis");
			}//no conflict
			return synopsisGenreArray;
		    }
		    else{
			ArrayList synopsisGenreList = new ArrayList();
			synopsisGenreList.addAll(matchedGenreList);
			if(Debug.enableDebug){
			    System.out.println("getPseudoGenre Matched genre :");
			    for(int i = 0;i < synopsisGenreArray.length;i++){
				System.out.println(synopsisGenreArray[i]);
			    }
			}
			if(Debug.enableDebug){
			    System.out.println("PseudoGenre from synopsis returned conflict.");
			    System.out.println("Resolving\n");
			}
			String [] eventNameSynopsisConflictFinalResolvedGenre = new String[1];
			eventNameSynopsisConflictFinalResolvedGenre[0] = resolveConflict(eventNameGenreList,synopsisGenreList);
			// matchedWordList now holds only the synopsis matches, so a genre that won only
			// through the event name gets no words appended.
			appendMatchedSynonymsToGenre(eventNameSynopsisConflictFinalResolvedGenre);
			return eventNameSynopsisConflictFinalResolvedGenre;
		    }
		    
		}
	    }
	}
	// Set only when the event name tied and a synopsis was given, so this returns the tied
	// event-name result when the synopsis matched nothing.
	if(null != eventNameGenreList){
	    return eventNameGenreArray;
	}
	if(Debug.enableDebug){
		System.out.println("Returning NULL");
	}
	return null;
    }

     /**
      * Trims and lowercases the event name before the shared matcher; eventName must not be null.
      */
     public String [] getPseudoGenreFromEventName(String eventName){
	if(Debug.enableDebug){
	    Debug.print("getGenreFromEventName(String eventName)");
	}
	return getGenreFromText(eventName.trim().toLowerCase());
    }


    /**
     * Passes the synopsis unchanged; tokenising lowercases each word.
     */
    public String [] getPseudoGenreFromSynopsis(String synopsis){
	if(Debug.enableDebug){
	    Debug.print("getGenreFromsynopsis(String synopsis)");
	}
	return getGenreFromText(synopsis);
    }
     
     public String [] getGenreFromChannelName(String channelName){
	 if(Debug.enableDebug){
	     Debug.print("getGenreFromChannelName(String channelName))");
	 }
	return getGenreFromText(channelName);
     }
    

    // resets the match lists, matches the words of the text and returns the sorted genres
    private  synchronized String [] getGenreFromText(String textToTokenise){ 
	// synchronized serialises calls on one instance, since every step works through the instance
	// fields; getPseudoGenre reads matchedGenreList and genreMap again after this returns.
	if(Debug.enableDebug){
	    Debug.print("getGenreFromText(String text))");
	}
	String [] keywordsInInputText = null;
	// These resets must come first: the searches append to these lists, and the result arrays must
	// start out null.
	matchedGenreList = new ArrayList();
	completelyMatchedSynonymGenreList = new ArrayList();
	partiallyMatchedSynonymGenreList = new ArrayList();	
	partiallyMatchedSynonymGenreArray = null;
	completelyMatchedSynonymGenreArray = null;   
	// Nulled so makeDummyMatchedWordList rebuilds the per-genre word lists for this text.
	matchedWordList = null;
	makeDummyMatchedWordList();
	keywordsInInputText = splitTextIntoWords(textToTokenise); // gets the array of keywords
	
	//lowercasing.
	for(int i=0;i<keywordsInInputText.length;i++){
	    keywordsInInputText[i] = keywordsInInputText[i].toLowerCase();
	}
	


	searchKeywordsInSynopsisGenreDictionary(keywordsInInputText);


	String [] matchedGenreArray = null;
	//add lists to array
	matchedGenreList.addAll(completelyMatchedSynonymGenreList); 
	// matchedGenreList already holds the key hits and now the complete synonym hits; partial hits
	// join only in partial mode. Each entry adds one to its genre's rank.
	if(usePartialMatch){
	    matchedGenreList.addAll(partiallyMatchedSynonymGenreList); 
	}
	// this is sorted version of matchedGenreList
	if(!matchedGenreList.isEmpty()){
	    // With no match the array stays null and the method returns null.
	    matchedGenreArray = convertListToArray(matchedGenreList);
	}//eo if
	appendMatchedSynonymsToGenre(matchedGenreArray);
	return matchedGenreArray;	
    }
   

    

    
    //returns genre and matched keyword
    
    private void appendMatchedSynonymsToGenre(String [] genreArray){
	// Appends ":word" in place to each genre for every word in its matchedWordList entry, in match
	// order, e.g. "action" with words chase and fight becomes "action:chase:fight". Entries must
	// be plain dictionary keys, since an already suffixed name finds no list and get returns null;
	// so an array must be passed only once. A null array is ignored.
	if(Debug.enableDebug){
	    Debug.print("appendMatchedSynonymsToGenre(String [] genreArray)");
	}
	if(null != genreArray){		     
	    for(int k =0;k < genreArray.length;k++){ // for each genre
		for(Iterator itrMatched =  ((ArrayList)matchedWordList.get(genreArray[k])).iterator();itrMatched.hasNext();){
		    String synonym  = (String)itrMatched.next();
		    genreArray[k] =  genreArray[k].concat(":"+synonym);
		} //eo for
	    } //eo for
	} //if 
    }

}
