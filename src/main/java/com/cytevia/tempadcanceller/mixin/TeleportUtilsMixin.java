/*
 * Runs ahead of TeleportUtils.hasTempad so that a player standing in a blocked dimension or biome
 * is reported as having no Tempad. The dimension is tested first and returns early. Only when the
 * dimension passes is the biome at the player's block position looked up. Each refusal sends the
 * same translated action-bar message and plays a sound at the player before forcing the answer to
 * false.
 */
package com.cytevia.tempadcanceller.mixin;

import com.cytevia.tempadcanceller.config.TempadCancellerConfig;

import me.codexadrian.tempad.common.utils.TeleportUtils;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TeleportUtils.class)
public class TeleportUtilsMixin {

    @Inject(method = "hasTempad", at = @At("HEAD"), cancellable = true)
    private static void tempadcanceller$blockHasTempad(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        // The dimension id is compared as its full string form, so config entries must use the
        // same namespaced form.
        String dimensionId = player.method_37908().method_27983().method_29177().toString();

        if (TempadCancellerConfig.isDimensionBlocked(dimensionId)) {
            player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            // Setting a return value at the method head skips the original check entirely for this
            // call.
            cir.setReturnValue(false);
            return;
        }

        // A biome entry with no registry key yields an empty string, which is still passed to the
        // config lookup like any other id.
        String biomeId = player.method_37908().method_23753(player.method_24515()).method_40230()
            .map(key -> key.method_29177().toString())
            .orElse("");
        if (TempadCancellerConfig.isBiomeBlocked(biomeId)) {
            player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            cir.setReturnValue(false);
        }
    }
}
