// Stand-in for the loader's ModContainer: the mod takes one and uses nothing of it.
package net.neoforged.fml;

public class ModContainer {
}
