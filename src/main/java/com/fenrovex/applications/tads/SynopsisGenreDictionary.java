/*
 * Builds a fixed lookup table from genre names to arrays of keywords that describe each genre, for
 * matching against programme synopses. Each genre's words are held in a private static String
 * array. A static block runs once when the class loads and puts each array into a shared map under
 * its genre name. The map goes from genre to words, not from word to genre, and one word can sit
 * under several genres: "run" is listed under Action, Adventure, Animals, Cartoon, Fitness and
 * Sports. Entries are stored exactly as written, with their original case, hyphens, symbols and
 * joined-up phrases.
 */
package com.fenrovex.applications.tads;

import java.util.HashMap;

/**
 * Has no instance fields or methods, so every use goes through the static map; creating an
 * instance adds nothing.
 */
public class SynopsisGenreDictionary {

	/**
	 * Raw HashMap, so each value comes back as Object and a reader must cast it to String[] to see
	 * the words. The arrays are put in by reference, so writing into an array taken from the map
	 * changes the words seen by every other reader. HashMap is not synchronized, and this map is
	 * filled once during class initialization, which Java completes before any other thread can
	 * use the class.
	 */
	protected static HashMap synopsisDictionary = new HashMap();
	/**
	 * Keeps inflected forms next to their roots ("kill", "killed", "killing", "killer") and both
	 * spellings "vigor"/"vigour". It lists "high" and "voltage" separately and also as
	 * "highvoltage", so matching one word form does not depend on splitting or joining.
	 */
	private static String Action[] = { "gun", "shoot", "violence", "dash", "energy", "reaction", "vigor", "blast", "high", "voltage", "battle", "combat", "fight", "contest", "war", "warfare", "arms", "blow", "vigour", "clash", "power", "encounter", "highvoltage", "fire", "sprint", "run", "blood", "knife", "kill", "murder", "police", "chase", "assassin", "bomb", "fast", "crash", "speed", "bike", "car", "stunt", "accident", "stuntman", "crime", "martial", "criminal", "gangster", "bullet", "military", "vigorous", "vigourous", "powerful", "killed", "killing", "killer","stuntmen" };
    
	/**
	 * Shares "stunt", "accident", "crash", "speed", "bike", "car", "fast" and "run" with Action. A
	 * synopsis containing "crash" therefore finds the word under both keys.
	 */
	private static String Adventure[] = { "fun", "enjoy", "trek", "activity", "venture", "adventurous", "passion", "excitement", "exploit", "escapade", "trip", "picnic", "hobby", "enthusiasm", "bold", "dare", "daring", "feat", "mission", "accomplish", "rock", "climbing", "rafting", "bungee", "jumping", "cycling", "stunt", "accident", "peril", "lively", "liveliness", "exercise", "mount", "peak", "climb", "scale", "camp", "hike", "safari", "game", "tour", "quest", "weekend", "death", "scuba", "skydiving", "fall", "run", "deep", "forest", "wild", "expedition", "crash", "speed", "bike", "car", "search", "mountain", "thrill", "fast", "treasure", "fishing","diving"};
    
	/**
	 * Holds both "puppy" and "puppies", because the list itself does no stemming. It also holds
	 * "gun", "shoot", "fight" and "chase", which appear in Action as well.
	 */
	private static String Animals[] = { "cat", "dog", "caress", "hug", "pamper", "stray", "street", "tame", "domestic", "parrot", "fish", "goldfish", "k9", "kennel", "vet", "leash", "chew", "tank", "doctor", "show", "walk", "run", "food", "puppy", "puppies", "litter", "stress", "buster", "cage", "feed", "shop", "sleep", "loving", "energy", "naughty", "energetic", "hunt", "roam", "jump", "chase", "pet", "angry", "roar", "bark", "chirp", "noise", "meat", "eat", "claw", "whisker", "catch", "fight", "extinct", "shoot", "gun", "rare", "species", "climb", "fly", "fall", "drink", "attack", "herd", "lion", "tiger", "hyena", "deer", "cheetah", "snake", "sea", "river", "camera", "jeep", "campfire", "poison", "bite", "scratch", "croc", "huge", "cave", "habitat", "wild", "wildlife", "forest", "beast", "zoo", "creature", "bird", "prey", "herbivore", "carnivore", "omnivore", "coat", "fur", "rodent", "amphibian", "brute", "insect", "ruminant", "vermin", "vertebrate", "reptile", "livestock", "mammal", "marsupial", "feline", "canine", "invertebrate", "tail", "horse", "rhino", "hippo", "leopard", "elephant", "squirrel", "camel", "bear", "fox", "jackal", "giraffe", "kangaroo", "monkey", "rat", "zebra", "whale", "dolphin", "turtle", "tortoise", "kitten", "pup", "flock", "feather", "wing", "vulture", "eagle", "pigeon", "dove", "sparrow", "hawk", "shark", "jaw", "panda", "swan", "dragon", "dinosaur", "wolf", "kiwi", "kite" };
    
	/**
	 * One of the few lists with capital letters ("PerformingArts"). Multi-word phrases have their
	 * spaces removed ("popularculture", "traditionalarts", "culturemagazines"), so a phrase only
	 * lines up with text that has been joined the same way.
	 */
	private static String Art[] = { "paint", "draw", "brush", "pencil", "skill", "creative", "creativity", "design", "mold", "shaping", "shape", "sculpt", "sketch", "craft", "origami", "handcraft", "handicraft", "culture", "tradition", "modern", "museum", "weave", "weaving", "pot", "canvas", "masterpiece", "rare", "wall", "beauty", "beautiful", "wonderful", "color", "colour", "water", "oil", "chisel", "stone", "theme", "collage", "unique", "handmade", "inborn", "talent", "famous", "famed", "show", "exhibit", "picasso", "paper", "cloth", "pearl", "photography", "culturemagazines", "PerformingArts", "popularculture", "traditionalarts", "painting", "brushing" };
    
	/**
	 * Lists "grand" and "prix" as separate words alongside "gp". Joined race names such as
	 * "motorcycleracing" and "autoracing" sit with single words, and the list also reaches past
	 * road vehicles to "plane", "boat" and "ship".
	 */
	private static String Auto[] = { "race", "racing", "speed", "velocity", "torque", "rpm", "vehicle", "car", "bike", "expo", "concept", "event", "formula", "gp", "grand", "prix", "moto", "motor", "engine", "podium", "finish", "chequered", "flag", "truck", "van", "bus", "cab", "wheel", "passenger", "automobile", "wagon", "drive", "ride", "pickup", "convertible", "limousine", "accelerate", "accelerator", "transmission", "park", "gear", "pilot", "machine", "boat", "ship", "horn", "ignition", "speedometer", "tachometer", "accident", "plane", "airplane", "wing", "flight", "pillion", "helmet", "road", "brake", "autogear", "smooth", "rooftop", "cost", "fast", "interior", "dashboard", "headlight", "taillamp", "bumper", "seat", "airbag", "tyre", "manoeuvre", "power", "bicycleracing", "autoracing", "motorcycleracing", "steer", "steering" };
    
	/**
	 * Mixes a hyphenated entry ("pre-school") with a joined category name ("youthprogrammes").
	 * This array is registered further down the static block than its place among the fields,
	 * which has no effect on the map.
	 */
	private static String Cartoon[] = { "kid", "cry", "play", "game", "stories", "animation", "diaper", "fun", "milk", "comic", "toy", "chocolate", "story", "pamper", "child", "teether", "balloon", "choco", "school", "magic", "rainbow", "anime", "toon", "draw", "paint", "lullaby", "disney", "park", "amusement", "feed", "cuddle", "hug", "entertain", "teen", "naughty", "energy", "energetic", "run", "creche", "infant", "kindergarten", "chip", "sweet", "chubby", "innocent", "cute", "pre-school", "bus", "young", "fool", "express", "yell", "attention", "tender", "praise", "ground", "ball", "napkin", "cartoon", "graphic", "animated", "youthprogrammes" };
    
	/**
	 * Includes the chat abbreviations "lol", "rofl" and "lmao" as plain lowercase entries.
	 * "sitcom" is also listed under Drama, so that word points to both genres.
	 */
	private static String Comedy[] = { "comedy", "stupid", "fun", "sarcastic", "show", "humour", "humor", "sarcasm", "laugh", "entertain", "clown", "joke", "joking", "kidding", "fool", "wit", "comic", "hilarious", "silly", "goof", "gag", "satire", "slapstick", "stand-up", "jovial", "spoof", "prank", "lol", "rofl", "lmao", "happy", "light", "comedian", "mimic", "mime", "sitcom", "blackcomedy" };
    
	/**
	 * Spelling variants are listed one by one ("vegetarian", "nonvegetarian", "non-vegetarian",
	 * "fastfood", "fast-food"), because nothing here strips hyphens or normalizes spelling.
	 * "health" also appears under Fitness and Medicine.
	 */
	private static String Cookery[] = { "chicken", "mutton", "prawn", "pork", "beef", "chef", "vegetarian", "nonvegetarian", "non-vegetarian", "veg", "nonveg", "non-veg", "egg", "food", "kitchen", "cook", "basil", "spice", "sweet", "salt", "bitter", "sugar", "knife", "sour", "chop", "cut", "dish", "taste", "tasty", "yummy", "dine", "restaurant", "dining", "fish", "curry", "rice", "noodles", "burger", "sausage", "sauce", "ketchup", "mayonnaise", "mustard", "fruit", "vegetable", "meat", "raw", "soup", "icecream", "dessert", "starter", "course", "menu", "waiter", "waitress", "stove", "oven", "heat", "barbecue", "fry", "oil", "pickle", "pizza", "fastfood", "fast-food", "pasta", "eat", "drink", "delicious", "mix", "grind", "milk", "diet", "fresh", "hot", "chill", "ingredient", "pepper", "water", "stir", "plate", "serve", "gravy", "fried", "microwave", "chilly", "spicy", "recipe", "boil", "pan", "bowl", "calorie", "fat", "wash", "cake", "bake", "icing", "burn", "health", "flame", "meal", "serving", "dieting" };
    
	/**
	 * "figureskating" is also in Sports, so a figure-skating synopsis finds words under both keys.
	 */
	private static String Dance[] = { "dancing", "show", "step", "solo", "ball", "prom", "disco", "salsa", "classical", "perform", "tango", "jive", "waltz", "ballet", "folk", "shake", "tap", "twist", "samba", "beats", "floor", "jump", "mob", "leg", "clap", "move", "groove", "grace", "expression", "audience", "judge", "reality", "entertain", "energy", "enthusiasm", "enthusiastic", "stage", "compete", "idol", "role", "win", "champion", "light", "colorful", "group", "duet", "couple", "figureskating", "shaking", "performing" };
    
	/**
	 * Registered under a key that matches the field name exactly, underscores included. Variant
	 * forms sit side by side: "roundtable"/"round-table" and "dialogue"/"dialog".
	 */
	private static String Discussion_Interview_Debate[] = { "interview", "argument", "confront", "consult", "conference", "dialogue", "chat", "chitchat", "gossip", "debate", "roundtable", "round-table", "conversation", "criticism", "opinion", "panel", "babbling", "speak", "speech", "discuss", "session", "negotiation", "parley", "audience", "converse", "rendezvous", "survey", "confabulation", "dialog", "meet", "seminar", "talk", "argue", "view", "position", "dodge", "rebut", "oppose", "expert", "advice", "chaos", "cross-talk", "interrupt", "interesting", "popular", "talkshow", "arguing" };
    
	/**
	 * Built mostly from family and relationship terms. It shares "courtroom", "docudrama" and
	 * "melodrama" with Movies, and lists both "neighbour" and "neighbor".
	 */
	private static String Drama[] = { "house", "home", "domestic", "children", "child", "ancestor", "generation", "in-law", "kith", "kin", "inheritance", "descendant", "sibling", "tribe", "gene", "father", "mother", "son", "daughter", "parent", "grandparent", "grandfather", "grandmother", "grandson", "granddaughter", "aunt", "uncle", "nephew", "niece", "birth", "young", "old", "relation", "offspring", "camping", "emotion", "romance", "wife", "husband", "family", "happy", "tear", "actor", "actress", "serial", "series", "episode", "inherit", "dispute", "divorce", "quarrel", "property", "sentiment", "affection", "love", "romantic", "neighbour", "girlfriend", "boyfriend", "friend", "live-in", "living", "bedroom", "together", "separate", "separation", "unite", "reunite", "joint-family", "couple", "marriage", "married", "engage", "wed", "acting", "neighbor", "docudrama", "sitcom", "miniseries", "courtroom", "soapopera", "melodrama", "romancing" };
    
	/**
	 * Stored under the key "Educational", not under this field's name. One entry,
	 * "pre-schoolchildren'sprogrammes", keeps a hyphen and an apostrophe inside a joined phrase.
	 * "physics", "chemistry" and "research" are shared with Technology.
	 */
	private static String Education[] = { "study", "studies", "school", "college", "primary", "university", "course", "train", "knowledge", "tutor", "tuition", "teach", "student", "coaching", "read", "write", "exam", "professor", "principal", "dean", "institute", "doctrine", "discipline", "literacy", "literate", "illiterate", "qualification", "intellect", "intelligent", "enlightenment", "info", "information", "understanding", "wisdom", "scholar", "scholarship", "preparation", "prepare", "nurture", "learn", "certificate", "certification", "graduate", "graduation", "rank", "gold", "medal", "merit", "syllabus", "book", "textbook", "notebook", "compete", "degree", "masters", "convocation", "pass", "fail", "class", "postgraduate", "post-graduation", "post-graduate", "research", "doctorate", "math", "factualtopics", "highschool", "schoolprogrammes", "pre-schoolchildren'sprogrammes", "physics", "chemistry", "astrophysics", "astronomy", "homework", "geography" };
    
	/**
	 * The shortest list here, at twelve words, all about crops, livestock and farming work.
	 */
	private static String Farm[] = { "farmer", "poultry", "cattle", "dairy", "agricultural", "agriculture", "crop", "cultivate", "pasture", "plow", "grow", "produce" };
    
	/**
	 * Reaches beyond clothing to body parts ("nose", "lip", "ear", "hand", "hair", "nail") and
	 * cosmetics. It repeats spelling pairs such as "glamour"/"glamor" and the four
	 * "moisturise"/"moisturize" forms.
	 */
	private static String Fashion[] = { "dress", "cloth", "chick", "figure", "latest", "model", "rage", "vogue", "look", "craze", "attire", "design", "cut", "garment", "makeup", "robe", "wear", "style", "stylist", "linen", "fabric", "cotton", "suit", "tailor", "stitch", "weave", "outfit", "fancy", "coat", "fur", "heels", "ornament", "gold", "silver", "platinum", "ramp", "supermodel", "judge", "wardrobe", "catwalk", "walk", "high-heel", "gorgeous", "diva", "marvelous", "marvellous", "beautiful", "trend", "pearl", "necklace", "pageant", "glamour", "adorn", "beautify", "cosmetic", "embellish", "attract", "charm", "glow", "enhance", "foundation", "pretty", "handsome", "lovely", "decorative", "decorate", "superficial", "cleanser", "wash", "asset", "shine", "shining", "spotless", "fair", "lipstick", "compact", "lipgloss", "eyeliner", "eyeshadow", "ageing", "moisturise", "moisturising", "moisturize", "moisturizing", "cream", "life", "silicon", "smell", "aroma", "eyelash", "nose", "lip", "ear", "leg", "hand", "face", "hair", "nail", "lotion", "powder", "jewellery", "diamond", "bangle", "bag", "glamor" };
    
	/**
	 * Contains joined phrases "dailymorning" and "fitnessandhealth". "tire" and "tiring" are
	 * shared with Sports.
	 */
	private static String Fitness[] = { "gym", "workout", "run", "jog", "treadmill", "weight", "yoga", "aerobic", "pushup", "pullup", "track", "exercise", "physical", "train", "drill", "athletic", "practice", "warm", "warmup", "session", "tryout", "stretch", "agility", "agile", "fit", "diet", "instruct", "coach", "muscular", "muscle", "body", "build", "cycling", "bend", "lift", "sweat", "calorie", "cycle", "health", "throw", "burn", "dailymorning", "brisk", "walk", "tire", "tiring", "fitnessandhealth" };
    
	/**
	 * Includes the short token "bc" and the festival "kwanzaa". It shares "war" with Action and
	 * "museum" with Art.
	 */
	private static String History[] = { "past", "old", "age", "myth", "queen", "palace", "king", "fort", "social", "monument", "pharaoh", "mummy", "heritage", "archaeological", "bc", "founder", "times", "antiquity", "explore", "biography", "autobiography", "epic", "memory", "memorial", "photobiography", "tale", "vintage", "summary", "memoir", "childhood", "memories", "ago", "culture", "civilization", "year", "antique", "nostalgia", "nostalgic", "old-times", "war", "dynasty", "evolution", "used-to", "colony", "colonies", "empire", "ancient", "museum", "precious", "coin", "tomb", "structure", "pleasant", "historic", "kwanzaa", "site" };
    
	/**
	 * Its multi-word entries keep their hyphens ("good-time", "eat-out", "freak-out") rather than
	 * being joined like the phrases in other lists.
	 */
	private static String Lifestyle[] = { "style", "behavior", "behaviour", "society", "habit", "culture", "imagine", "party", "mingle", "good-time", "eat-out", "blast", "rock", "cozy", "cool", "enjoy", "mall", "shop", "freak-out", "cake", "candle", "yoga", "attitude", "recreation", "social", "people", "joke", "income", "salary", "spend", "spent", "purchase", "dispensable", "buy" };
    
	/**
	 * Gives British and American spellings as separate entries ("anaesthetic"/"anesthetic",
	 * "orthopaedic"/"orthopedic", "paediatrician"/"pediatrician"). Short tokens such as "ent",
	 * "icu" and "aids" are stored in lowercase.
	 */
	private static String Medicine[] = { "doctor", "nurse", "tablet", "pill", "hospital", "medic", "ambulance", "anaesthetic", "anesthetic", "antibiotic", "antidote", "antiseptic", "antitoxin", "balm", "biologic", "capsule", "cure", "dose", "drug", "elixir", "injection", "ointment", "pharmaceutical", "vaccination", "vaccine", "remedy", "sedative", "serum", "tonic", "tincture", "hurt", "wound", "aid", "bandaid", "band-aid", "lotion", "analysis", "biology", "diagnosis", "dissection", "transplant", "toxin", "treat", "treatment", "insulin", "therapy", "ache", "pain", "pharma", "surgeon", "surgery", "psychiatrist", "alarm", "inject", "blood", "fracture", "ligament", "tear", "bill", "injury", "injure", "wheelchair", "operate", "operation", "specialist", "skin", "orthopaedic", "anaesthesia", "orthopedic", "anesthesia", "diagnostic", "diagnose", "cardio", "epidemic", "disease", "transfusion", "lab", "sample", "test", "biotic", "patient", "suffer", "glucose", "icu", "ward", "bed", "rest", "admit", "ventilator", "stethoscope", "pulse", "heart", "dermatologist", "dermatology", "neurologist", "neurology", "paediatrician", "pediatrician", "cancer", "aids", "joint", "bone", "ent", "diabetic", "diabetes", "health" };
    
	/**
	 * Contains the names of other genres as plain words ("action", "comedy", "romance"), so those
	 * words point here as well as to their own keys. "3d" begins with a digit, and "boxoffice" and
	 * "box-office" are both listed.
	 */
	private static String Movies[] = { "script", "movie", "actor", "actress", "award", "theatre", "theater", "story", "action", "thriller", "comedy", "musical", "romance", "horror", "love", "classic", "spoof", "3d", "fiction", "fantasy", "entertain", "film", "creature", "space", "kill", "violence", "violent", "adult", "child", "language", "period", "thrill", "suspense", "star", "support", "camera", "nominate", "direct", "produce", "oscar", "bafta", "function", "carpet", "red", "win", "best", "main-stream", "boxoffice", "box-office", "collection", "release", "success", "preview", "multiplex", "cast", "trailer", "duration", "romantic", "novel", "adapt", "silver", "screen", "location", "shot", "tale", "silent", "cult", "supernatural", "melodrama", "noir", "crime", "detective", "mystery", "mysteries", "chick", "flick", "biopic", "western", "hollywood", "bollywood", "scene", "credits", "video", "remake", "sequel", "prequel", "acting", "celeb", "docudrama", "review", "spy", "animated", "blackandwhite", "courtroom", "experimentalfilm", "sciencefiction" };
    
	/**
	 * Has entries with symbols ("r&b", "rock&roll") and joined phrases ("classicalmusic",
	 * "smoothjazz"), so matching them depends on keeping "&" and dropping spaces.
	 */
	private static String Music[] = { "rock", "jazz", "pop", "classic", "folk", "hip-hop", "carnatic", "bass", "guitar", "sitar", "piano", "keyboard", "drums", "flute", "show", "stage", "concert", "rhythm", "soul", "blues", "instrument", "sing", "band", "duet", "melody", "melodious", "rap", "punk", "patho", "violin", "mandolin", "choir", "song", "lyric", "beats", "compose", "play", "soft", "perform", "rapcore", "reggae", "carol", "chorus", "lullaby", "tune", "harmony", "opera", "orchestra", "vocal", "songwriter", "acapella", "audience", "judge", "reality", "entertain", "sooth", "award", "grammy", "musical", "artist", "mike", "microphone", "clap", "filmy", "sound", "noise", "metal", "drum", "chord", "string", "note", "key", "old", "golden", "pitchloud", "crowd", "track", "album", "video", "single", "chart", "cover", "compete", "competition", "audio", "symphony", "tone", "harp", "oldies", "bluegrass", "calypso", "dixieland", "doo-wop", "tempo", "electronica", "funk", "gospel", "polka", "ragtime", "ska", "swing", "zydeco", "bagpipe", "clarinet", "banjo", "percussion", "harmonium", "trumpet", "saxophone", "alternative", "classicalmusic", "classicrock", "countrymusic", "traditionalmusic", "hiphop", "r&b", "rock&roll", "seriousmusic", "smoothjazz" };
    
	/**
	 * "generation" is shared with Drama and "geo" with Technology, so those words are not unique
	 * to nature content.
	 */
	private static String Nature[] = { "earth", "creation", "cosmos", "country", "countryside", "environment", "forest", "generation", "landscape", "outdoors", "scenery", "seascape", "setting", "universe", "view", "world", "globe", "heaven", "planet", "life", "plant", "animal", "habitat", "wild", "wilderness", "barren", "desert", "waste", "wasteland", "river", "ocean", "tree", "mountain", "hill", "ice", "green", "eco", "rain", "sea", "moon", "sun", "star", "summer", "winter", "spring", "season", "autumn", "leaves", "deep", "tall", "waves", "beach", "tide", "land", "dense", "thick", "mirage", "sand", "soil", "water", "air", "fire", "heat", "voyage", "space", "paradise", "garden", "geo" };
    
	/**
	 * Lists both "believable" and "unbelievable". It shares "murder", "bomb", "blast" and
	 * "violence" with Action.
	 */
	private static String News[] = { "breaking", "reporter", "bulletin", "headline", "stock", "national", "international", "regional", "information", "report", "press", "conference", "politic", "announce", "message", "gossip", "weekly", "scandal", "tabloid", "story", "info", "leak", "latest", "buzz", "reality", "incident", "live", "sensation", "exclusive", "journal", "world", "global", "issue", "govt", "government", "centre", "central", "state", "congress", "party", "elect", "public", "address", "rally", "protest", "demonstrate", "demonstration", "people", "budget", "inflation", "minister", "mp", "economy", "economic", "commerce", "film", "disaster", "earthquake", "tsunami", "unbelievable", "believable", "candidtrue", "real", "citizen", "poll", "vote", "opinion", "review", "speech", "stage", "country", "leader", "poverty", "death", "violence", "violent", "bank", "dead", "murder", "bomb", "blast", "epidemic", "disease", "hospital", "interesting", "dispute", "update", "finance", "affairs", "current", "tax", "riot", "parliament", "broadcast", "newsmagazine", "currentaffairs", "publicaffairs" };
    
	/**
	 * Multi-word names are split into separate entries ("rosh", "hashanah"; "bhagavad" plus
	 * "gita"), so each part can match on its own.
	 */
	private static String Religious[] = { "prayer", "church", "temple", "mosque", "islam", "christian", "hindu", "sikh", "god", "lord", "muslim", "devotion", "devotee", "bible", "gita", "quran", "hymn", "faith", "religion", "caste", "creed", "gospel", "preach", "pastor", "chapel", "holy", "pious", "piety", "guru", "evangelist", "sentiment", "voyage", "mecca", "eid", "christmas", "feast", "ramadan", "festival", "belief", "meditate", "meditation", "breath", "fear", "pope", "peace", "mind", "calm", "biblical", "temptation", "worship", "teachings", "hanukkah", "rosh", "hashanah", "animism", "animist", "buddha", "buddhish", "devoted", "pilgrim", "jain", "bhagavad", "saint", "relic", "judaism", "jew", "confucianism", "confucianist", "taoist", "taoism", "shinto", "zoroastrianism", "prophet", "mazdaism", "deity", "deities", "spirit" };
    
	/**
	 * Holds both the hyphenated and joined forms "hat-trick"/"hattrick" and many joined category
	 * names ("livebroadcast", "mixedmartialarts", "trackandfield").
	 */
	private static String Sports[] = { "podium", "cricket", "football", "chess", "rugby", "polo", "basketball", "ball", "bat", "indoor", "outdoor", "stadium", "match", "olympic", "cup", "trophy", "champion", "series", "league", "compete", "competition", "gloves", "swim", "goal", "hattrick", "hat-trick", "soccer", "tennis", "bowling", "carrom", "box", "wrestling", "wrestle", "sport", "racket", "badminton", "game", "play", "team", "win", "lose", "decider", "umpire", "referee", "manager", "commentator", "score", "toss", "conference", "presentation", "studds", "spikes", "cycling", "run", "medal", "gold", "silver", "bronze", "skate", "kabbadi", "billiards", "snooker", "golf", "pool", "perform", "title", "instruct", "coach", "fit", "energy", "energetic", "javelin", "throw", "medic", "shoot", "bow", "arrow", "lap", "weightlifting", "won", "lost", "country", "represent", "tally", "record", "club", "press", "bet", "ground", "field", "track", "hurdle", "jump", "athlete", "sweat", "fight", "hit", "undisputed", "equestrian", "cycle", "bicycle", "ski", "surf", "cheer", "commentary", "fishing", "highlight", "rodeo", "sailing", "softball", "triathlon", "marathon", "batminton", "shuttle", "bandy", "hockey", "athletic", "diving", "fencing", "cue", "steeplechase", "handball", "judo", "karate", "kickboxing", "pentathlon", "decathlon", "taekwondo", "archery", "rowing", "shooting", "skating", "aquatics", "netball", "squash", "tire", "tiring", "bicycleracing", "baseball", "boatracing", "extremesports", "figureskating", "livebroadcast", "mixedmartialarts", "prowrestling", "skateboarding", "snowboarding", "sumowrestling", "teamsport", "trackandfield", "volleyball", "wintersport", "watersport" };
    
	/**
	 * "innovat" is a word stem rather than a whole word, and "state-of-the-art" keeps its hyphens.
	 * Both only line up with text prepared in the same form.
	 */
	private static String Technology[] = { "future", "gadget", "electronic", "mobile", "computer", "tv", "player", "laptop", "phone", "nano", "wireless", "internet", "robot", "scientific", "telecom", "engineer", "invent", "machine", "innovat", "hitech", "hi-tech", "tech", "discover", "bio", "physics", "chemistry", "experiment", "lab", "mass", "force", "plant", "gene", "scientist", "satellite", "device", "tele", "state-of-the-art", "path-breaking", "roadmap", "human", "space", "industry", "effective", "cost", "wonder", "surprise", "delight", "medical", "cure", "expedition", "geo", "research", "pioneer" };
    
	/**
	 * Starts with the plural "travels" and ends with the joined phrase "foreigncountries". "trip",
	 * "trek" and "weekend" overlap with Adventure.
	 */
	private static String Travel[] = { "travels", "bag", "journey", "road", "pack", "camp", "visit", "trip", "expedition", "passage", "peregrination", "trek", "excursion", "voyage", "holiday", "sail", "cruise", "drive", "ride", "tour", "quest", "roam", "stroll", "wander", "weekend", "route", "fun", "world", "around", "city", "beautiful", "place", "incredible", "panoramic", "scene", "gorgeous", "hotel", "accommodation", "accommodate", "bus", "car", "stay", "room", "book", "ticket", "train", "ship", "hill", "flight", "mountain", "area", "location", "national", "international", "locale", "destination", "site", "foreigncountries" };
    
	/**
	 * Mixes weather events with measurement words ("celsius", "fahrenheit", "sub-zero") and
	 * seasons that Nature also lists.
	 */
	private static String Weather[] = { "rain", "storm", "sun", "climate", "umbrella", "sweater", "jacket", "jerkin", "lightning", "thunder", "thunderstorm", "cloud", "hot", "warm", "cold", "breezy", "wind", "forecast", "report", "chill", "temperature", "dry", "ice", "snow", "hailstorm", "tornado", "twister", "hurricane", "atmosphere", "pressure", "humid", "flood", "fog", "freeze", "sub-zero", "celsius", "fahrenheit", "winter", "summer", "spring", "autumn", "bright", "heat" };
    
    

        static {
            // Java runs static initializers in the order they appear, so this block runs only
            // after every array above it has been assigned. If it were placed above the arrays,
            // each put would store null.
            synopsisDictionary.put("Action", Action);
            synopsisDictionary.put("Adventure", Adventure);
            synopsisDictionary.put("Art", Art);
            synopsisDictionary.put("Animals", Animals);
            synopsisDictionary.put("Auto", Auto);
            synopsisDictionary.put("Comedy", Comedy);
            synopsisDictionary.put("Dance", Dance);
            synopsisDictionary.put("Discussion_Interview_Debate", Discussion_Interview_Debate);
            synopsisDictionary.put("Drama", Drama);
            // The key here is "Educational" while the field is named Education, so a caller must
            // ask for "Educational" to get these words.
            synopsisDictionary.put("Educational", Education);
            synopsisDictionary.put("Farm", Farm);
            synopsisDictionary.put("Fashion", Fashion);
            synopsisDictionary.put("Fitness", Fitness);
            // Cookery goes in between Fitness and History, out of field order. A HashMap orders
            // entries by hash, so the order of these puts never changes what a reader sees.
            synopsisDictionary.put("Cookery", Cookery);
            synopsisDictionary.put("History", History);
            synopsisDictionary.put("Cartoon", Cartoon);
            synopsisDictionary.put("Lifestyle", Lifestyle);
            synopsisDictionary.put("Medicine", Medicine);
            synopsisDictionary.put("Movies", Movies);
            synopsisDictionary.put("Music", Music);
            synopsisDictionary.put("Nature", Nature);
            synopsisDictionary.put("News", News);
            synopsisDictionary.put("Religious", Religious);
            synopsisDictionary.put("Sports", Sports);
            synopsisDictionary.put("Technology", Technology);
            synopsisDictionary.put("Travel", Travel);
            // When the block ends, the map holds 27 entries. No key is repeated, so no put
            // overwrites an earlier one.
            synopsisDictionary.put("Weather", Weather);
	}
}
