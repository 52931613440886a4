/*
 * Adds dimension and biome blocking to two Tempad item entry points: the item use handler and the
 * time door summon. Use is checked against the level's dimension and then the biome at the
 * player's position. A blocked use returns a failing result that carries the held stack. Summoning
 * is checked first against the saved location's target dimension, then the player's own dimension,
 * then the biome at the player's position. It cancels the call on the first match. Each refusal
 * sends the same translated message and sound.
 */
package com.cytevia.tempadcanceller.mixin;

import com.cytevia.tempadcanceller.config.TempadCancellerConfig;

import me.codexadrian.tempad.common.data.LocationData;
import me.codexadrian.tempad.common.items.TempadItem;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TempadItem.class)
public class TempadItemMixin {

    /**
     * Runs before the item's use method; a blocked case sets a return value, so the original use
     * logic never runs.
     */
    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    private void tempadcanceller$onUse(class_1937 level, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 stack = player.method_5998(hand);

        // Here the dimension comes from the level argument rather than from the player.
        String dimensionId = level.method_27983().method_29177().toString();
        if (TempadCancellerConfig.isDimensionBlocked(dimensionId)) {
            // Message and sound are only produced when the level is not the client side, but the
            // failing result below is returned on both sides.
            if (!level.field_9236) {
                player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
                level.method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            }
            // The result wraps the stack taken from the used hand, so the item is handed back in a
            // failing result rather than replaced.
            cir.setReturnValue(class_1271.method_22431(stack));
            return;
        }

        String biomeId = level.method_23753(player.method_24515()).method_40230()
            .map(key -> key.method_29177().toString())
            .orElse("");
        if (TempadCancellerConfig.isBiomeBlocked(biomeId)) {
            if (!level.field_9236) {
                player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
                level.method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            }
            cir.setReturnValue(class_1271.method_22431(stack));
        }
    }

    /**
     * Static injection before the door is summoned; the void method is stopped with cancel instead
     * of a return value.
     */
    @Inject(method = "summonTimeDoor", at = @At("HEAD"), cancellable = true)
    private static void tempadcanceller$onSummon(LocationData locationData, class_1657 player, int color, CallbackInfo ci) {
        // A location saved in a blocked dimension cannot be targeted even when the player
        // currently stands somewhere allowed.
        String targetDim = locationData.getLevelKey().method_29177().toString();
        if (TempadCancellerConfig.isDimensionBlocked(targetDim)) {
            player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            ci.cancel();
            return;
        }

        // Unlike the use handler, these branches send feedback without checking which side the
        // level is on.
        String currentDim = player.method_37908().method_27983().method_29177().toString();
        if (TempadCancellerConfig.isDimensionBlocked(currentDim)) {
            player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            ci.cancel();
            return;
        }

        // Same empty-string fallback as the use handler when the biome entry has no key.
        String biomeId = player.method_37908().method_23753(player.method_24515()).method_40230()
            .map(key -> key.method_29177().toString())
            .orElse("");
        if (TempadCancellerConfig.isBiomeBlocked(biomeId)) {
            player.method_7353(class_2561.method_43471("message.tempadcanceller.blocked").method_27694(style -> style.method_36139(0xFF5555)), true);
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15150, class_3419.field_15248, 1.0F, 0.5F);
            ci.cancel();
        }
    }
}
