/*
 * Holds a fixed lookup from genre name to the program names filed under it, as a static map of
 * String arrays. The static block builds it once when the class loads. Each genre's titles live in
 * their own private array, and only the protected map is reachable from the package or from
 * subclasses. Nothing in this class changes the map after loading.
 */
package com.fenrovex.applications.tads;

import java.util.HashMap;

//Maps each genre name to the program names that belong to it.
//To add a new program name, add it to the list of its category.
//To add a new category, define its string array and put it into the dictionary in the static block.
public class EventNameDictionary
{
	/**
	 * A raw HashMap whose keys are genre strings and whose values are String arrays; lookups must
	 * use the key text, not the field name.
	 */
	protected static HashMap eventNameDictionary = new HashMap();

	private static String[] Action = new String[] {
		"Spartacus: Vengeance",
		"Spartacus: Gods of the Arena",
		"Spartacus: Blood and Sands" };
	private static String[] Adventure = new String[] { "Lost" };
	private static String[] Auto = new String[] { "Top Gear" };
	private static String[] Cartoon = new String[] {
		"South Park",
		"Avatar: The Last Airbender",
		"Death Note",
		"Dragon Ball Z",
		"Tom and Jerry",
		"Bleach",
		"DuckTales",
		"Naruto: Shippuden ," };
	private static String[] Comedy = new String[] {
		"Arrested Development",
		"Monty Python's Flying Circus",
		"Freaks and Geeks",
		"Seinfeld",
		"Friends",
		"How I Met Your Mother",
		"It's Always Sunny in Philadelphia",
		"Spaced",
		"Whose Line Is It Anyway?",
		"The Big Bang Theory",
		"That '70s Show",
		"I Love Lucy",
		"The Honeymooners",
		"Family Guy",
		"The Simpsons",
		"Weeds",
		"30 Rock",
		"Curb Your Enthusiasm",
		"The Office",
		"Arrested Development",
		"All in the Family",
		"Sesame Street" };
	private static String[] Drama = new String[] {
		"The Wire",
		"Game of Thrones",
		"Breaking Bad",
		"The Sopranos",
		"Twin Peaks",
		"Sherlock",
		"Dexter",
		"Downtown Abbey",
		"Days Of Our Lives",
		"Deadwood",
		"Mad Men" };
	private static String[] Fantasy = new String[] { "Twilight Zone" };
	private static String[] Farm = new String[] { "America's Heartland" };
	private static String[] Medical = new String[] { "American Health Journal" };
	private static String[] Music = new String[] { "Joni Lamb" };
	private static String[] Nature = new String[] { "Planet Earth" ,"Man vs. Wild"};
	private static String[] Sci_Fi = new String[] {
		"Firefly",
		"Mystery Science Theater 3000",
		"Buffy the Vampire Slayer",
		"Battlestar Galactica" };
	private static String[] Sport = new String[] { "Friday Night Lights" };
	private static String[] Talk_Show = new String[] {
		"The Daily Show with Jon Stewart",
		"The Colbert Report",
		"The Oprah Winfrey Show",
		"The Ellen DeGeneres Show" };
	private static String[] Thriller = new String[] {
		"The X-Files",
		"Prison Break",
		"24" };

	/**
	 * Each put stores the array itself, not a copy, and putting an existing key again would
	 * replace its earlier list.
	 */
	static 
	{
		eventNameDictionary.put("Action", Action);
		eventNameDictionary.put("Adventure", Adventure);
		eventNameDictionary.put("Auto", Auto);
		eventNameDictionary.put("Cartoon", Cartoon);
		eventNameDictionary.put("Comedy", Comedy);
		eventNameDictionary.put("Drama", Drama);
		eventNameDictionary.put("Fantasy", Fantasy);
		eventNameDictionary.put("Farm", Farm);
		eventNameDictionary.put("Medical", Medical);
		eventNameDictionary.put("Music", Music);
		eventNameDictionary.put("Nature", Nature);
		// As with Talk Show below, the key is spelled differently from its field: Sci-Fi takes a
		// hyphen where the field has an underscore.
		eventNameDictionary.put("Sci-Fi", Sci_Fi);
		eventNameDictionary.put("Sport", Sport);
		eventNameDictionary.put("Talk Show", Talk_Show);
		eventNameDictionary.put("Thriller", Thriller);
	}
}
