// Stand-in for Minecraft's RegistryEntry, compared by identity only.
package net.minecraft;

public class class_6880<T> {
}
