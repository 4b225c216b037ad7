// Stand-in for Minecraft's Vec3i.
package net.minecraft;

public class class_2382 {
    final int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public boolean method_19771(class_2382 other, double distance) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public boolean equals(Object o) { return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
    public String toString() { return x + " " + y + " " + z; }
}
