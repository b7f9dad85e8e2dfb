// Stand-in for the Bukkit API.
package org.bukkit.block;

public class Sign extends BlockState {
}
