// Runs in the generate-sources phase (gmavenplus-plugin:execute). The compiled source root is
// target/java-src: every file of src/main/java, linked, except those listed in
// src/build/excluded-sources.txt (one path a line, relative to the repository root; # starts a
// comment). README names what stays out, and why.
import java.nio.file.Files
import java.nio.file.Path

Path base = project.basedir.toPath()
Path src = base.resolve('src/main/java')
Path dest = new File(project.build.directory, 'java-src').toPath()
Set excluded = base.resolve('src/build/excluded-sources.txt').toFile().readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
if (Files.exists(dest)) dest.toFile().deleteDir()
int linked = 0
Files.walk(src).withCloseable { files ->
    files.filter { Files.isRegularFile(it) }.forEach { Path f ->
        if (excluded.contains(base.relativize(f).toString())) return
        Path link = dest.resolve(src.relativize(f))
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f)
        linked++
    }
}
log.info("sources: ${linked} files of src/main/java compiled, ${excluded.size()} left out (src/build/excluded-sources.txt)")
