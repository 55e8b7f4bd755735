// Stand-in of the host (Minecraft 1.20.1 / Forge 47): marks members present on one side only.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();

    Class<?> _interface() default Object.class;
}
