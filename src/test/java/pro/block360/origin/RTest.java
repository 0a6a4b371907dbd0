/*
 * Uses reflection over the generated R classes to check three id rules. The app's ids must be
 * unique and grouped by type. The library's R must repeat the app's values name for name. Each
 * styleable index must pick out its attribute's id in both the app's and the library's tables.
 */
package pro.block360.origin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void appGivesEachResourceItsOwnIdInsideItsTypeBlock() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> blocks = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds int[] arrays and array indexes rather than resource ids, so it has
            // no type block to check.
            if (type == R.styleable.class) {
                continue;
            }
            Integer block = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                if (block == null) {
                    // The first field of each type fixes the block as the top 16 bits, the package
                    // byte and the type byte; for example 0x7f040001 gives block 0x7f04, whose top
                    // byte 0x7f is checked next.
                    block = id >>> 16;
                    assertEquals(name + " is outside the app's package", 0x7f, block >>> 8);
                    // A non-null result from put means an earlier type already claimed this block.
                    assertNull(name + " shares its type block", blocks.put(block, name));
                }
                assertEquals(name + " is outside its type's block", (int) block, id >>> 16);
                // The map spans all types, so an id repeated in two different types also fails.
                assertNull(name + " shares its id", owners.put(id, name));
            }
        }
    }

    @Test
    public void libraryGivesEachNameTheAppsId() throws Exception {
        for (Class<?> type : com.dorrobex.rongyunui.R.class.getClasses()) {
            // Finds the app's nested class with the same simple name, failing with
            // ClassNotFoundException if the app has no such type.
            Class<?> app = Class.forName(R.class.getName() + "$" + type.getSimpleName());
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                Object expected = app.getField(field.getName()).get(null);
                // Arrays are compared element by element, because assertEquals on two array
                // objects would compare references.
                if (expected instanceof int[]) {
                    assertArrayEquals(name, (int[]) expected, (int[]) field.get(null));
                } else {
                    assertEquals(name, expected, field.get(null));
                }
            }
        }
    }

    @Test
    public void styleableIndexesSelectTheirAttributeInBothTables() throws Exception {
        checkStyleables(R.styleable.class, R.attr.class);
        checkStyleables(com.dorrobex.rongyunui.R.styleable.class, com.dorrobex.rongyunui.R.attr.class);
    }

    private static void checkStyleables(Class<?> styleable, Class<?> attr) throws Exception {
        for (Field index : styleable.getFields()) {
            // Int fields are indexes into the arrays; the int[] fields are the arrays themselves.
            if (index.getType() != int.class) {
                continue;
            }
            Field array = null;
            for (Field candidate : styleable.getFields()) {
                if (candidate.getType() == int[].class && index.getName().startsWith(candidate.getName() + "_")
                        && (array == null || candidate.getName().length() > array.getName().length())) {
                    array = candidate;
                }
            }
            String name = styleable.getName() + "." + index.getName();
            assertNotNull(name + " has no array", array);
            // For example, Ry_CircleImageView_ry_civ_border_color minus "Ry_CircleImageView_"
            // leaves ry_civ_border_color, which is then looked up in the attr class.
            String attribute = index.getName().substring(array.getName().length() + 1);
            assertEquals(name, attr.getField(attribute).getInt(null), ((int[]) array.get(null))[index.getInt(null)]);
        }
    }
}
