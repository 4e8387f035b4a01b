// Stand-in for Bukkit's PlayerQuitEvent: a player goes offline.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerQuitEvent(Player getPlayer) {
}
