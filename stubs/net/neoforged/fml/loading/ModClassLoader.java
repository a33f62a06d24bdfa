// Stand-in: FML's class loader, applying the mixins.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class ModClassLoader extends ClassLoader {
    /**
     * Mixin configs are found by a line regex over mods.toml here, where FML parses the file as
     * TOML.
     */
    private static final Pattern MIXIN_CONFIG = Pattern.compile("(?m)^\\s*config\\s*=\\s*\"(.+)\"");

    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) { super(parent); }

    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        URL url = name.startsWith("net.neoforged.") ? null : getResource(name.replace('.', '/') + ".class");
        if (url == null || !"file".equals(url.getProtocol())) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        try (InputStream in = url.openStream()) {
            byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private IMixinTransformer transformer() throws IOException {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (URL modsToml : Collections.list(getResources("META-INF/neoforge.mods.toml"))) {
                try (InputStream in = modsToml.openStream()) {
                    Matcher config = MIXIN_CONFIG.matcher(new String(in.readAllBytes()));
                    while (config.find()) Mixins.addConfiguration(config.group(1));
                }
            }
            transformer = ((ModMixinService) MixinService.getService()).createTransformer();
        }
        return transformer;
    }
}
