// Stand-in for conditional-mixin's config plugin: a mixin applies only when every mod its @Restriction requires is loaded.
package me.fallenbreath.conditionalmixin.api.mixin;

import java.util.List;
import java.util.Set;
import me.fallenbreath.conditionalmixin.api.annotation.Restriction;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.util.Annotations;

public class RestrictiveMixinConfigPlugin implements IMixinConfigPlugin {
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        try {
            // Read from the class file: loading the mixin class itself is not allowed.
            var mixin = MixinService.getService().getBytecodeProvider().getClassNode(mixinClassName);
            List<AnnotationNode> require = Annotations.getValue(Annotations.getInvisible(mixin, Restriction.class), "require", List.of());
            // Only a loaded-mod check per required id is made here; conditional-mixin's conditions
            // can also carry version predicates, which this stub never reads.
            return require.stream().allMatch(condition -> FabricLoader.getInstance().isModLoaded(Annotations.getValue(condition, "value")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void onLoad(String mixinPackage) {}
    public String getRefMapperConfig() { return null; }
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}
    public List<String> getMixins() { return null; }
    public void preApply(String target, ClassNode targetClass, String mixin, IMixinInfo info) {}
    public void postApply(String target, ClassNode targetClass, String mixin, IMixinInfo info) {}
}
