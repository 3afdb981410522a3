/*
 * Runs aapt to regenerate R.java from the manifest and resources, then checks that every field of
 * each nested R class except styleable appears in that source with the same name and hex value.
 */
package com.TorvaVo.Grenade;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m", "-J", "target",
				"-M", "src/main/AndroidManifest.xml", "-S", "src/main/res").inheritIO().start();
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/com/TorvaVo/Grenade/R.java"));
		for (Class<?> type : R.class.getClasses()) {
			// Its fields include int arrays, on which getInt would throw.
			if (type == R.styleable.class) continue;
			for (Field id : type.getFields()) {
				// A field icon holding 255 gives " icon=0x000000ff;"; the leading space stops a
				// match on the end of a longer name.
				String line = String.format(" %s=0x%08x;", id.getName(), id.getInt(null));
				assertTrue(type.getSimpleName() + line, made.contains(line));
			}
		}
	}
}
