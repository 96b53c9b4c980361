/*
 * Builds a Gradle project tree in memory, runs the build script class against its root and prints
 * how each subproject ended up configured. runScript creates the root at the given directory and
 * attaches one child per name; it must then call init before run, so the script gets the root and
 * its service registry. main takes the first argument as the directory and the rest as subproject
 * names. It then reads back plugins, repositories, implementation dependencies, the toolchain
 * version and the test frameworks, and any failure prints a stack trace and exits with status 1.
 */
import java.io.File;
import java.util.Arrays;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the root build script: builds the root project and its subprojects,
 * then initialises the script with the root project and runs it.
 * Usage: RunBuildScript ROOT_DIR SUBPROJECT...
 */
public class RunBuildScript {

    public static Project runScript(File rootDir, String... subprojectNames) {
        Project root = ProjectBuilder.builder().withProjectDir(rootDir).build();
        for (String name : subprojectNames) {
            // Children are attached before the script runs so that it finds them among the root's
            // subprojects.
            ProjectBuilder.builder().withName(name).withParent(root).build();
        }
        build_3ewhgojcsxfdctl9eymqa1vj6 script = new build_3ewhgojcsxfdctl9eymqa1vj6();
        // The cast to ProjectInternal is what gives access to the service registry handed to init
        // along with the root.
        script.init(root, ((ProjectInternal) root).getServices());
        script.run();
        return root;
    }

    public static void main(String[] args) {
        try {
            // With only a directory argument, names is empty and the root is built alone; with no
            // arguments at all, copyOfRange throws and the catch exits with status 1.
            String[] names = Arrays.copyOfRange(args, 1, args.length);
            for (Project sub : runScript(new File(args[0]), names).getSubprojects()) {
                System.out.println(sub.getPath());
                System.out.println("  plugins: java=" + sub.getPluginManager().hasPlugin("java")
                        + " application=" + sub.getPluginManager().hasPlugin("application"));
                for (ArtifactRepository repository : sub.getRepositories()) {
                    System.out.println("  repository: " + repository.getName() + " "
                            + ((MavenArtifactRepository) repository).getUrl());
                }
                for (Dependency dependency : sub.getConfigurations().getByName("implementation").getDependencies()) {
                    System.out.println("  implementation: " + dependency.getGroup() + ":"
                            + dependency.getName() + ":" + dependency.getVersion());
                }
                System.out.println("  toolchain languageVersion: " + sub.getExtensions()
                        .getByType(JavaPluginExtension.class).getToolchain().getLanguageVersion().get());
                for (Test test : sub.getTasks().withType(Test.class)) {
                    System.out.println("  test task " + test.getName() + ": "
                            + test.getTestFrameworkProperty().get().getClass().getSimpleName());
                }
            }
        } catch (Throwable failure) {
            failure.printStackTrace();
            System.exit(1);
        }
        // Gradle's global services leave a non-daemon thread behind, so the JVM is ended here.
        System.exit(0);
    }
}
