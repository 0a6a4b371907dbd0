/*
 * Prints, as eight-digit hex, the ids that the app's R class and the library's R class give to the
 * same layout and string names. It then prints the library's styleable array entry for one
 * attribute beside that attribute's own id, so the pairs can be compared by eye.
 */
import com.dorrobex.rongyunui.R;

public class ResourceIds {

    public static void main(String[] args) {
        System.out.printf("app     R.layout.conversation = 0x%08x%n", pro.block360.origin.R.layout.conversation);
        System.out.printf("library R.layout.conversation = 0x%08x%n", R.layout.conversation);
        System.out.printf("app     R.string.app_name = 0x%08x%n", pro.block360.origin.R.string.app_name);
        System.out.printf("library R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("library R.styleable.Ry_CircleImageView[R.styleable.Ry_CircleImageView_ry_civ_border_color] = 0x%08x"
                + ", R.attr.ry_civ_border_color = 0x%08x%n",
                R.styleable.Ry_CircleImageView[R.styleable.Ry_CircleImageView_ry_civ_border_color], R.attr.ry_civ_border_color);
    }
}
