// Stand-in for the game: a plain type.
package net.minecraft;

public class class_2338 {
}
