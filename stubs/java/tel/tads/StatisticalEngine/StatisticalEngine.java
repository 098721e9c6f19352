/* Stand-in for tel.tads.StatisticalEngine.StatisticalEngine (the box's viewing statistics engine, part
 * of the host): per viewer, the minutes watched per channel and per genre, added up and written to the
 * files ChannelTable and GenreTable in the engine's folder (read back at the first use). */
package tel.tads.StatisticalEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticalEngine {
    private static HashMap<Integer, HashMap<String, Float>> channelTable;
    private static HashMap<Integer, HashMap<String, Float>> genreTable;

    public static synchronized void writeChannelTable(int channelNumber, float minutes, int user) {
        load();
        add(channelTable, user, String.valueOf(channelNumber), minutes);
        FileWriter.writeObjectToStorage(channelTable, file("ChannelTable"));
    }

    public static synchronized void writeGenreTable(String genre, float minutes, int user) {
        if (genre == null) {
            return;
        }
        load();
        add(genreTable, user, genre.trim(), minutes);
        FileWriter.writeObjectToStorage(genreTable, file("GenreTable"));
    }

    /** The viewers in the tables. */
    static synchronized List<Integer> users() {
        load();
        List<Integer> users = new ArrayList<>(channelTable.keySet());
        for (Integer u : genreTable.keySet()) {
            if (!users.contains(u)) {
                users.add(u);
            }
        }
        users.sort(null);
        return users;
    }

    /** A viewer's most watched channels (or genres, when genres is true), at most count, with their minutes. */
    static synchronized List<Map.Entry<String, Float>> top(int user, boolean genres, int count) {
        load();
        Map<String, Float> rows = (genres ? genreTable : channelTable).getOrDefault(user, new HashMap<>());
        List<Map.Entry<String, Float>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort((a, b) -> Float.compare(b.getValue(), a.getValue()));
        return new ArrayList<>(sorted.subList(0, Math.min(Math.max(count, 0), sorted.size())));
    }

    private static void add(HashMap<Integer, HashMap<String, Float>> table, int user, String key, float minutes) {
        if (minutes <= 0) {
            return;
        }
        table.computeIfAbsent(user, u -> new HashMap<>()).merge(key, minutes, Float::sum);
    }

    @SuppressWarnings("unchecked")
    private static void load() {
        if (channelTable == null) {
            channelTable = (HashMap<Integer, HashMap<String, Float>>) FileWriter.readObjectFromStorage(file("ChannelTable"));
            genreTable = (HashMap<Integer, HashMap<String, Float>>) FileWriter.readObjectFromStorage(file("GenreTable"));
            if (channelTable == null) {
                channelTable = new HashMap<>();
            }
            if (genreTable == null) {
                genreTable = new HashMap<>();
            }
        }
    }

    private static String file(String name) {
        return new File(StatisticalEngineParameter.storageDirectory(), name).getPath();
    }
}
