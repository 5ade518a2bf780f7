// Stand-in for Fabric Loader: runs the entrypoints and the @At("HEAD") mixin handlers.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Launcher {
    private static final List<Method> HANDLERS = new ArrayList<>();

    public static void launch() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client"))
                for (Method m : Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods())
                    if (m.isAnnotationPresent(Inject.class) && m.trySetAccessible()) HANDLERS.add(m);
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }

    // A game method calls this on entry.
    public static void enter(String method, Object... args) throws ReflectiveOperationException {
        for (Method m : HANDLERS)
            if (Arrays.asList(m.getAnnotation(Inject.class).method()).contains(method)) {
                Object[] all = Arrays.copyOf(args, args.length + 1);
                all[args.length] = new CallbackInfo(method, false);
                // Calls the handler by reflection on a new instance of the mixin class. Mixin
                // instead weaves the handler into the target method's bytecode.
                m.invoke(m.getDeclaringClass().getConstructor().newInstance(), all);
            }
    }

    private static JsonObject read(String resource) {
        return new Gson().fromJson(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource)), JsonObject.class);
    }
}
