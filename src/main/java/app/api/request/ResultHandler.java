package app.api.request;

import app.media.tv.core.model.tvapi.program.Program;
import app.media.tv.core.model.tvapi.program.ProgramResponse;
import g.a.o_2;

public final class ResultHandler implements e.b.b.l_2.b_2 {
    private final MenuRequestManager.ProgramResult resultHolder;
    private final o_2 carouselItem;

    public ResultHandler(MenuRequestManager.ProgramResult resultHolder, o_2 carouselItem) {
        this.resultHolder = resultHolder;
        this.carouselItem = carouselItem;
    }

    @Override
    public final void a(Object result) {
        MenuRequestManager.ProgramResult resultHolder = this.resultHolder;
        o_2 emitter = this.carouselItem;
        ProgramResponse programResponse = (ProgramResponse) result;
        Program program = (programResponse != null)? programResponse.getProgram() : null;
        resultHolder.success = true;
        resultHolder.program = program;
        ((g.a.v.e.d.a.a_2) emitter).b(resultHolder);
    }
}
