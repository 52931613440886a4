// Stand-in for the game: a registry key, with its namespace:path id in place of an identifier.
package net.minecraft;

public record class_5321<T>(String method_29177) {
}
