// Stand-in for Forge's Mixin step: weaves the mixins of the manifest's config into their targets.
package net.minecraftforge.fml.loading;

import com.google.gson.*;
import java.nio.file.*;
import java.util.List;
import java.util.jar.Manifest;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class MixinWeaver {
    public static void main(String[] args) throws Exception {
        var classes = Path.of(args[0]);
        var config = new Manifest(Files.newInputStream(classes.resolve("META-INF/MANIFEST.MF"))).getMainAttributes().getValue("MixinConfigs");
        var json = JsonParser.parseString(Files.readString(classes.resolve(config))).getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            var mixinName = json.get("package").getAsString().replace('.', '/') + "/" + name.getAsString();
            var mixin = read(classes.resolve(mixinName + ".class"));
            var annotation = mixin.invisibleAnnotations.stream().filter(a -> a.desc.endsWith("/Mixin;")).findFirst().get();
            var targetName = ((List<Type>) annotation.values.get(annotation.values.indexOf("value") + 1)).get(0).getInternalName();
            var file = classes.resolve(targetName + ".class");
            var target = read(file);
            if (target.interfaces.containsAll(mixin.interfaces)) continue;
            var renamed = new ClassNode();
            mixin.accept(new ClassRemapper(renamed, new SimpleRemapper(mixinName, targetName)));
            target.interfaces.addAll(renamed.interfaces);
            // Copies interfaces and non-constructor methods only; Mixin also merges fields and
            // constructor code.
            renamed.methods.stream().filter(m -> !m.name.equals("<init>")).forEach(target.methods::add);
            for (FieldNode field : mixin.fields) {
                if (field.visibleAnnotations != null && field.visibleAnnotations.stream().anyMatch(a -> a.desc.endsWith("/Mutable;"))) {
                    target.fields.stream().filter(f -> f.name.equals(field.name)).forEach(f -> f.access &= ~Opcodes.ACC_FINAL);
                }
            }
            var writer = new ClassWriter(0);
            target.accept(writer);
            Files.write(file, writer.toByteArray());
        }
    }

    private static ClassNode read(Path file) throws Exception {
        var node = new ClassNode();
        new ClassReader(Files.readAllBytes(file)).accept(node, 0);
        return node;
    }
}
