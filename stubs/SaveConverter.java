// A stand-in for the game, written from its callers; not the game.
// It lists, reads and deletes the saves of one folder; each save is a sub-folder holding level.dat.
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SaveConverter implements SaveFormat {
    private final File folder;

    public SaveConverter(File par1File) {
        this.folder = par1File;
    }

    @Override
    public List<WorldSummary> getSaveList() throws SaveConversionException {
        File[] saves = this.folder.listFiles();
        if (saves == null) {
            throw new SaveConversionException("Cannot read the folder " + this.folder);
        }
        List<WorldSummary> list = new ArrayList<WorldSummary>();
        for (File save : saves) {
            if (this.isConvertible(save.getName())) {
                list.add(new WorldSummary(save.getName(), this.getSaveHandler(save.getName(), false).loadWorldInfo()));
            }
        }
        return list;
    }

    @Override
    public void flushCache() {
    }

    @Override
    public void deleteWorld(String par1Str) {
        FileUtils.deleteQuietly(new File(this.folder, par1Str));
    }

    @Override
    public boolean isConvertible(String par1Str) {
        return new File(this.folder, par1Str + "/level.dat").isFile();
    }

    @Override
    public ISaveHandler getSaveHandler(final String par1Str, boolean par2) {
        return new ISaveHandler() {
            @Override
            public WorldInfo loadWorldInfo() {
                try {
                    return new WorldInfo(new File(SaveConverter.this.folder, par1Str + "/level.dat"));
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            public void flush() {
            }
        };
    }
}
