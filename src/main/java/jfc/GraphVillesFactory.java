package jfc;

import com.brunomnsilva.smartgraph.graph.Graph;
import com.brunomnsilva.smartgraph.graph.GraphEdgeList;

import java.util.ArrayList;

/**
 * Classe utilitaire proposant une méthode <b>getNewGraphVilles()</b> de génération de graphe 
 * qui renvoie un nouveau graphe non orienté pondéré par les distances aux villes 
 * à partir de la liste renvoyée par <b>Ville.getVilles()</b> (cf. classe Ville).
 *
 */
public class GraphVillesFactory {
	
	/**
	 * Génère et renvoie un nouveau graphe non orienté pondéré par les distances entre les villes
	 * à partir de la liste renvoyée par <b>Ville.getVilles()</b> (cf. classe Ville).
	 * 
	 * @return un nouveau graphe non orienté pondéré par les distances aux villes 
	 	à partir de la liste renvoyée par <b>Ville.getVilles()</b> (cf. classe Ville).
	 */
	protected static Graph<Ville,Label> getNewGraphVilles() {
		// Vertices are all added before any edge, since an edge can only join vertices already
		// present in the graph.
		Graph<Ville,Label> graphVilles= new GraphEdgeList<>();

		ArrayList<Ville> lesVilles= Ville.getVilles();

		for(Ville v: lesVilles) {
			graphVilles.insertVertex(v);
		}

		for(Ville v:lesVilles) {
			for(Ville villeVoisine: v.getVillesVoisines()) {
				// N'insère chaque arête qu'une seule fois, selon l'ordre des noms des villes,
				// ce qui exclut aussi une éventuelle boucle ville=ville2
				if(v.getNom().compareTo(villeVoisine.getNom())>0) {
					// The label holds the distance in metres as text, e.g. 1200 shows as "1200".
					graphVilles.insertEdge(v, villeVoisine, new Label(""+v.getDistanceMetres(villeVoisine)));
				}
			}
		}

		return graphVilles;
	}

}
