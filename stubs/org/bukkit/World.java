// Stand-in for the Bukkit API: a flat world, STONE below Y 64 and AIR above, until a block is set; not the real API.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {

    private final Map<List<Integer>, Material> blocks = new HashMap<>();

    public Material getType(int x, int y, int z) {
        return blocks.getOrDefault(Arrays.asList(x, y, z), y < 64 ? Material.STONE : Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) {
        blocks.put(Arrays.asList(x, y, z), type);
    }
}
